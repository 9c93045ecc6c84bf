/*
 * Parses a JSON object whose "items" array becomes a list of Item values, one per element, in
 * array order.
 */
package com.weforyou.navicguide

import org.json.JSONObject

/**
 * The app's content, read from res/raw/content.json: the texts, links and ad unit ids of its screens.
 */
data class MainModel(val items: List<Item>) {
    data class Item(
        val disclaimerText: String,
        val disclaimerAdId: String,
        val firstDesc: String,
        val secondDesc: String,
        val siteLink: String,
        val siteLink3d: String,
        val siteLinkLive: String,
        val fourAdId: String,
        val fiveAdId: String
    )

    companion object {
        fun parse(json: String): MainModel {
            // getJSONArray and getString throw JSONException when a key is missing or has the
            // wrong type, so one bad item fails the whole parse.
            val items = JSONObject(json).getJSONArray("items")
            // Mapping over 0 until length keeps array order; an empty array gives an empty list.
            return MainModel((0 until items.length()).map {
                val item = items.getJSONObject(it)
                Item(
                    item.getString("disclaimerText"), item.getString("disclaimerAdId"),
                    item.getString("firstDesc"), item.getString("secondDesc"),
                    item.getString("siteLink"), item.getString("siteLink3d"), item.getString("siteLinkLive"),
                    item.getString("fourAdId"), item.getString("fiveAdId")
                )
            })
        }
    }
}
