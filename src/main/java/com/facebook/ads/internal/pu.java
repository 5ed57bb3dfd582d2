/*
 * Holds one carousel card: its adapter position, the ay item it shows, and the report parameters
 * px builds for it under the key "card". The nested Card implements ay and its Link, Media and
 * Text views as a single object, so each of those accessors returns this.
 */
package com.facebook.ads.internal;

import java.util.Map;

/**
 * A card of a full-screen carousel: its position, its item and the parameters its reports carry.
 */
class pu {
    private final int position;
    private final ay item;
    /**
     * px puts the card's zero-based index here, which its reports carry.
     */
    private final Map<String, String> params;

    pu(int position, ay item, Map<String, String> params) {
        this.position = position;
        this.item = item;
        this.params = params;
    }

    int OOOo0o() {
        return position;
    }

    ay OOOo0oO() {
        return item;
    }

    Map<String, String> OOOo0o0() {
        return params;
    }

    /**
     * A card's item as the carousel ad's data gives it: the ad's title, body and link with the
     * card's own image.
     */
    static class Card implements ay, ay.Link, ay.Media, ay.Text {
        private final String title;
        private final String body;
        private final String link;
        private final String imageUrl;
        private final String videoUrl;

        Card(String title, String body, String link, String imageUrl, String videoUrl) {
            this.title = title;
            this.body = body;
            this.link = link;
            this.imageUrl = imageUrl;
            this.videoUrl = videoUrl;
        }

        @Override
        public Link O0OOOoo() {
            return this;
        }

        @Override
        public boolean O0OOo0o() {
            return false;
        }

        @Override
        public Media O0OOo00() {
            return this;
        }

        @Override
        public Text O0OOOoO() {
            return this;
        }

        @Override
        public String O0OO0oO() {
            return link;
        }

        @Override
        public String O0O0Ooo() {
            // pt treats an empty string here as an image card, and skips that card in its play
            // order and completion check.
            return videoUrl;
        }

        @Override
        public String O0O0oO() {
            return imageUrl;
        }

        @Override
        public int getWidth() {
            // No dimensions are known for a card's image, so width and height both report 0.
            return 0;
        }

        @Override
        public int getHeight() {
            return 0;
        }

        @Override
        public String O0O0ooO() {
            return title;
        }

        @Override
        public String O0OoOo() {
            return body;
        }
    }
}
