package com.fendatro.sdk.model;

/**
 * 扩展信息（本渠道不带内容）
 */
public class ExtensionBean {
}
