/*
 * Saves, reads and deletes app data through MyDataUtils by file name: backend URL entries, the
 * navigation search history and the logged-in user. Lists are turned into one comma-joined string
 * when saved and split back on commas when read, so the save and get methods for the history and
 * for the user must keep the same format. getUser only builds a bean once saveUser has stored a
 * non-empty id, and deleteUser removes the whole user file.
 */
package com.dralarex.frame.util;

import android.content.Context;

import com.dralarex.zhzl.bean.UrlBean;
import com.dralarex.zhzl.bean.UserBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作：管理sharedpreferecnt存储相关的工具类
 */
public class SharedUtils {

    /**
     * Name of the file for the search history; HISTORY is the one key in it that holds the joined
     * string.
     */
    private static String FILE_NAME_HISTORY="file_history";
    private static String HISTORY="history";
    private static final String TAG="SharedUtils";
    /**
     * Name of the file for the user; getUser, saveUser and deleteUser all use it, with the
     * KEY_USER_* keys inside it.
     */
    private static final String FILE_USER = "user";
    private static String KEY_USER_NAME = "user_name";
    private static String KEY_USER_PIC = "user_pic";
    private static String KEY_USER_SEX = "user_sex";
    private static String KEY_USER_CY = "user_cy";
    private static final String KEY_USER_LOGINNAME = "user_loginname";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_PHONE = "user_phone";

    /**
     * 将后台返回的地址存到本地
     */
    public static void saveAppUrl(Context mContext,List<UrlBean> mlist){
        // A null list skips the loop. Each bean is stored under its own code as the file name, so
        // two beans with the same code go to the same file, and the later one is passed last.
        for (int i = 0; mlist!=null && i < mlist.size(); i++) {
            UrlBean bean = mlist.get(i);
            Map<String,Object> map = new HashMap<>();
            map.put("id",bean.getId());
            map.put("code",bean.getCode());
            map.put("title",bean.getTitle());
            map.put("url",bean.getUrl());
            MyDataUtils.putData(mContext,bean.getCode(),map);
        }
    }

    /*********************** 脚手架 ***********************/
    /**
     * 清空导航搜索历史
     */
    public static void clearDaoHangSreachHistory(Context mContext) {
        MyDataUtils.deleteData(mContext, FILE_NAME_HISTORY);
    }
    /**
     * 保存导航搜索历史，以逗号分隔存为一个字符串
     */
    public static void saveDaoHangSreachHistory(Context mContext, List<String> list) {
        // Clearing first means a null or empty list leaves no history stored.
        clearDaoHangSreachHistory(mContext);
        if (list == null || list.size() <= 0) {
            return;
        }
        StringBuffer history = new StringBuffer();
        for (String name : list) {
            history.append(name);
            history.append(",");
        }
        if (history.length() > 0) {
            // The loop leaves a trailing comma; for ["a","b"] the buffer is "a,b," and "a,b" is
            // stored.
            String str_history = history.substring(0, history.length() - 1);
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put(HISTORY, str_history);
            MyDataUtils.putData(mContext, FILE_NAME_HISTORY, map);
        }
    }

    /**
     * 获取导航搜索历史
     */
    public static List<String> getDaoHangSreachHistory(Context mContext) {
        List<String> list = null;
        Object obj_history = MyDataUtils.getData(mContext, FILE_NAME_HISTORY, HISTORY, String.class);
        if (obj_history != null && !MyCheckUtils.isEmpty(obj_history.toString()) ) {
            // split drops trailing empty strings, so a stored ",," gives an empty array and null
            // is returned. A name that contained a comma comes back as two entries.
            String[] names = String.valueOf(obj_history).split(",");
            if (names != null && names.length > 0) {
                list = new ArrayList<String>();
                for (String name : names) {
                    list.add(name);
                }
                if (list != null && list.size() > 0) {
                    return list;
                }
                // Returns null rather than an empty list, so callers must check for null.
                return null;
            }
        }
        return list;
    }
    /*********************** 登录用户 ***********************/
    public static UserBean getUser(Context mContext){
        UserBean bean_user = null;
        Object obj_uid = MyDataUtils.getData(mContext,FILE_USER,KEY_USER_ID,String.class);
        Object obj_phone = MyDataUtils.getData(mContext,FILE_USER,KEY_USER_PHONE,String.class);
        Object obj_name = MyDataUtils.getData(mContext,FILE_USER,KEY_USER_NAME,String.class);
        Object obj_pic = MyDataUtils.getData(mContext,FILE_USER,KEY_USER_PIC,String.class);
        Object obj_sex = MyDataUtils.getData(mContext,FILE_USER,KEY_USER_SEX,String.class);
        Object obj_loginname = MyDataUtils.getData(mContext,FILE_USER,KEY_USER_LOGINNAME,String.class);
        Object obj_cy = MyDataUtils.getData(mContext,FILE_USER,KEY_USER_CY,String.class);
        // No bean is built without a non-empty stored id, so null means no logged-in user. Other
        // fields are set only when their stored value is non-empty.
        if(obj_uid != null && !obj_uid.toString().isEmpty()){
            bean_user = new UserBean();
            bean_user.setFpk_id(obj_uid.toString());
            if(obj_phone != null && !obj_phone.toString().isEmpty()){
                bean_user.setFvc_phone(obj_phone.toString());
            }
            if(obj_name != null && !obj_name.toString().isEmpty()){
                bean_user.setFvc_name(obj_name.toString());
            }
            if(obj_pic != null && !obj_pic.toString().isEmpty()){
                bean_user.setFvc_pic(obj_pic.toString());
            }
            if(obj_sex != null && !obj_sex.toString().isEmpty()){
                bean_user.setFvc_sex(obj_sex.toString());
            }
            if(obj_loginname != null && !obj_loginname.toString().isEmpty()){
                bean_user.setFvc_loginname(obj_loginname.toString());
            }
            if(obj_cy != null && !obj_cy.toString().isEmpty()){
                MyLogUtils.e(TAG,obj_cy.toString());
                // saveUser writes "x,y," with a trailing comma; split drops the trailing empty
                // part and gives [x, y].
                String[] cy_arr = obj_cy.toString().split(",");
                if(cy_arr != null){
                    // Arrays.asList returns a fixed-size list backed by the array, so add or
                    // remove on the bean's list throws UnsupportedOperationException.
                    List<String>mlist = Arrays.asList(cy_arr);
                    bean_user.setMlist_cy(mlist);
                }
            }
        }
        return bean_user;
    }

    /**
     * bean_user must not be null, because it is dereferenced at once.
     */
    public static void saveUser(Context mContext,UserBean bean_user){
        HashMap<String,Object> map = new HashMap<>();
        map.put(KEY_USER_ID,bean_user.getFpk_id());
        map.put(KEY_USER_PHONE,bean_user.getFvc_phone());
        map.put(KEY_USER_NAME,bean_user.getFvc_name());
        map.put(KEY_USER_PIC,bean_user.getFvc_pic());
        map.put(KEY_USER_SEX,bean_user.getFvc_sex());
        map.put(KEY_USER_LOGINNAME,bean_user.getFvc_loginname());
        String arr = "";
        // For ["x","y"] this builds "x,y,"; a null or empty list leaves arr empty, and the key is
        // not put into the map.
        for(int i = 0;bean_user.getMlist_cy() != null && i < bean_user.getMlist_cy().size();i++){
            String str = bean_user.getMlist_cy().get(i);
            arr += str + ",";
        }
        if(!MyCheckUtils.isEmpty(arr)){
            map.put(KEY_USER_CY,arr);
        }
        MyDataUtils.putData(mContext,FILE_USER,map);
    }

    public static void deleteUser(Context mContext){
        // Passes the whole user file name, so all the fields that saveUser wrote go together.
        MyDataUtils.deleteData(mContext,FILE_USER);
    }
}
