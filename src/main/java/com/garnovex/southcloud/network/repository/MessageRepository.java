/*
 * Sends message-centre requests as GETs through the shared BaseRetrofit instance: one marks a
 * batch of messages read by packing their ids into one parameter, the other fetches one product's
 * messages of one type.
 */
package com.garnovex.southcloud.network.repository;

import com.google.gson.JsonObject;
import com.garnovex.southcloud.bean.SouthCloudMessageHttpBean;
import com.garnovex.southcloud.network.base.BaseRetrofit;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MessageRepository {

    public Observable<JsonObject> markMessagesRead(List<String> messageIds) {
        HashMap<String, Object> parms = new HashMap<>();
        // Commas go only between ids: ["a","b","c"] becomes "a,b,c", a single id gets no comma,
        // and an empty list sends an empty string.
        StringBuilder messageIdBuilder = new StringBuilder();
        for (int i = 0; i < messageIds.size(); i++) {
            if(i > 0)
                messageIdBuilder.append(",");

            messageIdBuilder.append(messageIds.get(i));
        }
        parms.put("messageIds", messageIdBuilder.toString());
        return BaseRetrofit.getInstance().get("message/unified/batchUnifiedReadMessage", parms);
    }

    public Observable<JsonObject> getMessagesByProductNumber(int productNumber, SouthCloudMessageHttpBean.MessageTypeEnum messageTypeEnum) {
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("messageType", messageTypeEnum.toUrlParamName());
        // Here the product number goes in as an Integer, whereas MembershipRepository converts it
        // to a string first.
        parms.put("productNumber", productNumber);
        return BaseRetrofit.getInstance().get("message/unified/getMessagesByProductNumber", parms);
    }
}
