/*
 * Declares string keys for passing values between screens and for named values such as name, id,
 * price, phone, address and time; as interface fields they are all implicitly public static final.
 */
package com.dralarex.zhzl.Constant;

public interface ConstantResult {
	public static final String INTENT_SJDETAIL = "intent_sjdetail";
	public static final String INTENT_3DMAP = "intent_3dmap";
	public static final String INTENT_NAVMAP = "intent_navmap";
	public static final String PAY_SP_JSON = "pay_sp_json";

	public static final String TYPE_ID = "type_id";
	public static final String TYPE_NAME = "type_name";
	public static final String USER_ADDRESS_ID = "user_address_id";

	public static final String NAME = "name";
	/**
	 * IMAGE holds "img", not "image", so always use the constant rather than guessing the literal.
	 */
	public static final String IMAGE = "img";
	public static final String ID = "id";
	public static final String PRICE = "price";
	public static final String TYPE = "type";
	public static final String PHONE = "phone";

	public static final String SMS = "sms";
	public static final String PWD = "pwd";
	public static final String SEX = "sex";

	public static final String USERID = "userid";

	public static final String ADDRESS = "address";
	public static final String TIME = "time";
	
}
