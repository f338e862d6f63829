/*
 * Parses server replies with Gson: each method first turns the text into a JsonObject, then reads
 * the result flag, an array under a key or an object under a key. Parse failures, missing keys and
 * mismatched types end in false or null instead of an exception, and the list and object cases log
 * the error.
 */
package com.dralarex.frame.util;

import com.dralarex.zhzl.Constant.Constant;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作：解析后台返回的 json：{"result":"sucess", "list":[...]} 或 {"result":"sucess","类名":{...}}。
 * 读不了的内容返回 null / false。
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static boolean getJsonForOK(String json) {
        JsonObject object = parse(json);
        return object != null && object.has("result") && Constant.SUCESS.equals(object.get("result").getAsString());
    }

    public static <T> List<T> jsonToList(String json, String key, Class<T> clazz) {
        try {
            // A null parse result or a missing key throws NullPointerException, which the catch
            // turns into null. An empty array gives an empty list.
            JsonArray array = parse(json).getAsJsonArray(key);
            List<T> mlist = new ArrayList<T>();
            for (JsonElement element : array) {
                mlist.add(GSON.fromJson(element, clazz));
            }
            return mlist;
        } catch (RuntimeException e) {
            MyLogUtils.e("JsonUtil", e.getMessage());
            return null;
        }
    }

    public static <T> T jsonToObject(String json, Class<T> clazz, String key) {
        try {
            // A missing key gives a null element, for which Gson returns null without logging. An
            // unreadable reply makes parse return null, which throws here and is logged.
            return GSON.fromJson(parse(json).getAsJsonObject(key), clazz);
        } catch (RuntimeException e) {
            MyLogUtils.e("JsonUtil", e.getMessage());
            return null;
        }
    }

    private static JsonObject parse(String json) {
        try {
            // A reply whose top level is not an object throws here and is returned as null.
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
