/*
 * Gson deserializer for a product module list that arrives as a JSON string holding encoded array
 * text: it takes the element's string value and parses that text again into ProductModuleBean
 * objects through GsonUtils.
 */
package com.garnovex.southcloud.vip;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.garnovex.southcloud.bean.vip.MemberAuthorizationInfoListBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ProductModuleListDeserializer implements JsonDeserializer<List<MemberAuthorizationInfoListBean.ProductModuleBean>> {
    @Override
    public List<MemberAuthorizationInfoListBean.ProductModuleBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<MemberAuthorizationInfoListBean.ProductModuleBean> modules = new ArrayList<>();
        // The anonymous TypeToken subclass keeps the generic List<ProductModuleBean> type at
        // runtime, which a plain class literal cannot express.
        return GsonUtils.fromJson(json.getAsString(), new TypeToken<List<MemberAuthorizationInfoListBean.ProductModuleBean>>(){}.getType());
    }
}
