/*
 * Connects the game's RXSdkCallBack interface to the fendatro SDK: a single shared instance
 * forwards Activity lifecycle events and game requests (init, login, pay, role data, phone
 * binding) to API.getInstance(). Results come back through one SDKCallBack listener, which is
 * registered in OnInit and turns them into calls on the stored RX callbacks. Those callbacks are
 * fields set by OnInit and OnLogin. OnInit must therefore run before init, logout or exit results
 * can reach the game, and OnLogin before login results can. OnInit also records the start time
 * that OnSubmitGameData uses to report online time.
 */
package com.beldeza.ptr3ud;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.mu.data.RXGameData;
import com.mu.data.RXPayData;
import com.mu.data.RXSdkCallBack;
import com.mu.update.ConfigInfo;
import com.fendatro.PayParams;
import com.fendatro.SDKCallBack;
import com.fendatro.UserExtraData;
import com.fendatro.sdk.API;
import com.fendatro.sdk.dialog.BindingPhoneDialog;
import com.fendatro.sdk.model.ExtensionBean;
import com.fendatro.sdk.model.SDKUser;

import org.json.JSONException;
import org.json.JSONObject;

public class FendaTroManager {
    
    private static FendaTroManager _inst = null;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static FendaTroManager GetInst()
    {
        if ( _inst == null ) _inst = new FendaTroManager();
        return _inst;
    }
    
    public void BindPhone ( Activity _act, final RXSdkCallBack _callback ){
    	// The SDK's bind listener is wrapped so both outcomes reach the caller with an empty
    	// string. The null checks let callers pass no callback.
    	API.getInstance().bindPhone(_act, new BindingPhoneDialog.BindPhoneListener() {
			
			@Override
			public void onSuccess() {
				if(_callback != null)
					_callback.onSuccess("");
			}
			
			@Override
			public void onFail() {
				if(_callback != null)
					_callback.onFail("");
			}
		});
    }
    
    /**
     * The First_ methods forward the launcher activity's events to the SDK's onLauncher calls.
     * They are kept apart from the main-activity lifecycle methods further down.
     */
    public void First_OnCreate ( Activity _act )
    {
    	API.getInstance().onLauncherCreate(_act);
    }
    
    public void First_OnNewIntent ( Intent _intent )
    {
    	API.getInstance().onLauncherNewIntent(_intent);
    }
    
    public void First_OnResume ( Activity _act )
    {
    	API.getInstance().onLauncherResume(_act);
    }
    
    public void OnActivityResult ( int _requestCode, int _resultCode, Intent _data )
    {
    	API.getInstance().onActivityResult(_requestCode, _resultCode, _data);
    }
    
    public void OnBackPressed ( Activity _act )
    {
        // The back press does not finish the activity here; it asks the SDK to exit, and the
        // outcome arrives later in onExitResult.
        OnExit ( _act );
    }
    
    public void OnConfigurationChanged(Configuration newConfig)
    {
    	API.getInstance().onConfigurationChanged(newConfig);
    }
    
    public void OnDestroy(Activity _act){
    	 API.getInstance().onDestroy(_act);
    }
    
    public void OnExit(Activity _act){
    	 API.getInstance().exit(_act);
    }
    
    
  
    /**
     * 初始化SDK
     * @param _act 调用Activity
     * @param _bundle onCreate的params
     * @param _callback 初始化回调
     * @param _logoutCallback 注销退出回调
     * @param _exitCallback 退出回调
     * */
    public void OnInit ( Activity _act, Bundle _bundle, RXSdkCallBack _callback, RXSdkCallBack _logoutCallback, RXSdkCallBack _exitCallback )
    {
        mInitCallBack = _callback;
        mLogoutCallBack = _logoutCallback;
        mExitCallBack = _exitCallback;
        // Start time in milliseconds, used later to compute online seconds; calling OnInit again
        // restarts the count.
        mOnLineTime = System.currentTimeMillis();
        
        // Portrait is set before onCreate and initSDK so the SDK is created with that orientation.
        API.getInstance().setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置游戏横竖屏
        
        //    onCreate后接着调用 initSDK 接口
        API.getInstance().onCreate( _act, _bundle);
        // Registers the shared listener; the init result returns through onInitResult to
        // mInitCallBack.
        API.getInstance().initSDK(_act, _bundle, mListener);
    }

	public void OnKeyDown( Activity _act, int keyCode){
		//按返回键调用退出
		if (keyCode == KeyEvent.KEYCODE_BACK) 
			OnExit(_act);
	} 
    
	public void OnLogin (Activity _act, RXSdkCallBack _callback ) {
        // Each call replaces the stored callback, so only the latest login request receives the
        // result.
        mLoginCallBack = _callback;
        //    登录
        API.getInstance().login(_act);
    }
     
    public void OnLogout(Activity _act)
    {
    	API.getInstance().logout(_act);
    }
       
    public void OnNewIntent(Intent _intent)
	{
    	API.getInstance().onNewIntent(_intent);
    }	
       
    public void OnPause(Activity _act)
	{
		API.getInstance().onPause(_act);
	}
    
	public void OnPay (Activity _act, RXPayData _payData, RXSdkCallBack _callback )
    {
        // The callback is stored before the null check, so a null payData still replaces the
        // stored callback without starting a payment.
        mPayCallBack = _callback;
        if ( _payData == null ) return;
        //	设置商品信息
        PayParams payParams = new PayParams();
    	// The quantity and coin count are fixed at 1 and 100 whatever the payData holds.
    	payParams.setBuyNum(1);   //    设置购买个数
    	payParams.setCoinNum(100);//    设置币个数
    	payParams.setExtension(_payData.extToken); //    设置cp特制的参数
    	// The amount string is parsed as a whole int, e.g. "600" gives 600. A value such as "6.00"
    	// or an empty string throws NumberFormatException before pay is reached.
    	payParams.setPrice(Integer.parseInt(_payData.amount)); //    设置商品价格
    	payParams.setProductId(_payData.product_Id);//    设置商品id
    	payParams.setProductName(_payData.product_name);//    设置商品名称
    	// An empty description falls back to the name, e.g. desc "" with name "Gem Pack" sends
    	// "Gem Pack".
    	String productDesc = _payData.product_desc.length() > 0 ? _payData.product_desc : _payData.product_name;
    	payParams.setProductDesc(productDesc);//    设置商品描述，无描述时用商品名称
    	payParams.setRoleId(_payData.game_Role_Id);//    设置cp的角色id
    	// roleLevel is parsed the same way, so non-numeric text throws here.
    	payParams.setRoleLevel(Integer.parseInt(_payData.roleLevel));//    设置cp的角色等级
    	payParams.setRoleName(_payData.app_user_Name);//    设置cp的角色名称
    	payParams.setServerId(_payData.serverId);//    设置cp的区服id
    	payParams.setServerName(_payData.serverName);//    设置cp的区服名称
    	payParams.setVip(_payData.vipLevel);//    设置cp的角色的vip等级

    	API.getInstance().pay(_act, payParams);
    }
    
    
    public void OnRequestPermissionResult ( int _requestCode, String[] _permissions, int[] _grantResults )
    {
    	API.getInstance().onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
    }
    
    public void OnRestart ( Activity _act )
    {
    	API.getInstance().onRestart(_act);
    }
    
    public void OnResume(Activity _act)
    {
    	API.getInstance().onResume(_act);
    }
    
    
    public void OnSaveInstanceState ( Bundle outState )
    {
    	API.getInstance().onSaveInstanceState(outState);
    }
   
    public void OnStart(Activity _act)
    {
    	API.getInstance().onStart(_act);
    }
    
    public void OnStop(Activity _act)
    {
    	API.getInstance().onStop(_act);
    }
    
    public void OnSubmitGameData ( Activity _act, RXGameData _data )
    {
        if ( _data == null ) return;
        // Only data types below 6 are reported; 6 and above are dropped without any call to the
        // SDK.
        if ( _data.dataType < 6 ) {
            UserExtraData data = new UserExtraData();
            data.setDataType(_data.dataType);//    上报类型
            data.setEventType("");//	事件类型
            data.setAdditionalParameters("");//		事件额外参数
            data.setServerID(String.valueOf(_data.serverID));//    区服id
            data.setServerName(_data.serverName);//    当前所在玩家的区服名称
            data.setRoleName(_data.roleName);//    当前玩家的角色名称
            data.setRoleLevel(_data.roleLevel);//    当前玩家的角色等级
            data.setRoleID(_data.roleID);//        当前玩家的角色Id
            data.setMoneyNum(String.valueOf(_data.moneyNum));//    游戏币
            data.setRoleCreateTime(_data.createRoleTime);//    角色创建的时间戳
            data.setGuildId(_data.gangID);//      帮派id
            data.setGuildName(_data.gangName);//    帮派名称
            data.setGuildLevel(_data.gangLevel);//    帮派等级
            data.setGuildLeader(_data.gangLeaderName);//     帮主名称
            data.setPower(_data.rolePower);//    战力
            data.setOccupationId(String.valueOf(_data.professionID));//    职业id
            data.setOccupationName(_data.profession);//    职业名称
            // The gender text is parsed as an int: 2 gives FEMALE and any other number gives MALE.
            // Non-numeric text throws NumberFormatException.
            String sex = Integer.parseInt(_data.gender) == 2 ? "FEMALE" : "MALE";
            data.setSex(sex);//    MALE（男）或者FEMALE（女）
            data.setVip(_data.vipLevel);//    vip等级
            data.setRoleGradeDesc(_data.roleLevel);//   默认传人物等级
            data.setRoleGradeUTime(_data.updateRoleTime);//    角色当前等级升级的时间戳
            data.setBalance("元宝");//    游戏币名称
            data.setTotalPayAmount(_data.remainder);//    玩家目前的累计充值数额
            // Milliseconds since OnInit, divided as longs so the fraction is cut off, e.g. 125900
            // ms becomes 125 seconds.
            data.setTotalOnlineTime((System.currentTimeMillis() - mOnLineTime) / 1000);//    玩家累计在线时间 单位: 秒
            API.getInstance().reportUserInfo(_act, data); 
        }
    }
    
    
	public void OnWindowFocusChanged(boolean hasFocus) 
	{
		API.getInstance().onWindowFocusChanged(hasFocus);
	}
	
	public void OpenPrivateField(Activity _act){
		API.getInstance().openPrivateField(_act);
	}
	
	public void Reward(Activity _act){
		API.getInstance().reword(_act);
	}
	
	//    初始化回调
	private RXSdkCallBack mInitCallBack = null;
	//    登录回调
    private RXSdkCallBack mLoginCallBack = null;
    //    注销退出回调
    private RXSdkCallBack mLogoutCallBack = null;
    //    退出回调
    private RXSdkCallBack mExitCallBack = null;
    //    支付回调
    private RXSdkCallBack mPayCallBack = null;
    //    初始化时刻
    private long mOnLineTime = 0;
    
    /**
     * A single listener serves every SDK result. Each handler checks its RX callback for null
     * first, so results that arrive before the matching callback is set are dropped.
     */
    private SDKCallBack mListener = new SDKCallBack(){

		@Override
		public void onAuthentication(SDKUser sdkUser) {
		}

		@Override
		public void onExitResult(boolean isExit) {
			// A confirmed exit gives onSuccess, a cancelled one onCancel.
			if(mExitCallBack != null){
				// A confirmed exit reports success with an empty string; a declined exit reports
				// onCancel.
				if(isExit)
					mExitCallBack.onSuccess("");
				else
					mExitCallBack.onCancel();
			}
		}

		@Override
		public void onExtension(ExtensionBean extensionBean) {
		}

		@Override
		public void onInitResult(int initResult) {
			if(mInitCallBack != null){
				// Only the code 1 counts as success; any other init code reports failure.
				if(initResult == 1)
					mInitCallBack.onSuccess("");
				else
					mInitCallBack.onFail("");
			}
		}

		@Override
		public void onLoginResult(SDKUser user) {
			if(mLoginCallBack!=null){
				// A null user reports failure with an empty string.
				if(user != null){
				// Builds the login JSON from the SDK user plus ConfigInfo. gid and gameId both
				// carry SDKGameID, type is the fixed "wz", and time is the current milliseconds.
				JSONObject loginData = new JSONObject ( );
				try {
					loginData.put ( "userid", user.getUserID() );
					loginData.put ( "token", user.getToken() );
					loginData.put ( "name", user.getUsername() );
					loginData.put ( "ext", user.getExtension() );
					loginData.put ( "time", System.currentTimeMillis() );
					loginData.put ( "type", "wz" );
					loginData.put ( "pid", ConfigInfo.pId );
					loginData.put ( "gid", ConfigInfo.SDKGameID );
					loginData.put ( "gameId", ConfigInfo.SDKGameID );
					loginData.put ( "opName", "" );
					loginData.put ( "channel", ConfigInfo.channel );
					mLoginCallBack.onSuccess ( loginData.toString () );
				}catch ( JSONException e )
				{
					// A JSONException from any put is passed on as failure with its message, so no
					// partial JSON is sent.
					mLoginCallBack.onFail ( e.getMessage () );
				}
				}else
					mLoginCallBack.onFail ( "" );
			}
		}

		@Override
		public void onLogoutResult(int logoutResult){
			// Every logoutResult value is reported as success; the code itself is not checked.
			if(mLogoutCallBack != null)
				mLogoutCallBack.onSuccess("");
		}

		@Override
		public void onPayResult(int payResult) {
			
		}
    };
   
    
}
