// Stands in for the NBX permission library (outside code): a small working replacement, see NbxPermissionUtils.
package com.nbx.permission;

/**
 * How the permission request is presented. The replacement shows no explanation screen for any
 * style; NoDesc is the one callers use.
 */
public enum NbxStyle {
    // 不显示权限说明，直接申请
    NoDesc
}
