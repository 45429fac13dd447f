/*
 * Gson serializer that writes an OrderDurationPairModel as a JSON object with five PascalCase
 * keys. Each value goes through the context, so nested values such as the interval list are
 * written by whatever adapters that Gson instance has registered.
 */
package com.alrivo.xogo.model;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class PayloadJsonSerializer implements JsonSerializer<OrderDurationPairModel>
{
    @Override
    public JsonElement serialize(final OrderDurationPairModel orderDurationPairModel, final Type type, final JsonSerializationContext context) {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.add("ItemId", context.serialize(orderDurationPairModel.getItemId()));
        jsonObject.add("Duration", context.serialize(orderDurationPairModel.getDuration()));
        jsonObject.add("IsVisible", context.serialize(orderDurationPairModel.isVisible()));
        jsonObject.add("Order", context.serialize(orderDurationPairModel.getOrder()));
        // Keys are added in this order, so ItemId is first in the output and
        // ScheduledItemIntervals is last.
        jsonObject.add("ScheduledItemIntervals", context.serialize(orderDurationPairModel.getScheduledItemIntervals()));

        return jsonObject;
    }
}
