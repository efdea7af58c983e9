/*
 * Two static Gson conversions registered with Room through @TypeConverter; null passes through as
 * null in both directions.
 */
package com.ralratix.god.dao;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralratix.god.entitys.ContentBean;

import java.util.List;

/** Stores CaseEntity.content as a JSON TEXT column. */
public class ContentConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String toJson(List<ContentBean> list) {
        return list == null ? null : GSON.toJson(list);
    }

    @TypeConverter
    public static List<ContentBean> fromJson(String json) {
        // The TypeToken keeps the generic element type, so Gson builds ContentBean objects rather
        // than generic maps.
        return json == null ? null : GSON.<List<ContentBean>>fromJson(json, new TypeToken<List<ContentBean>>() {}.getType());
    }
}
