/*
 * Each O000000o_2 task reads and writes one shared ARGB pixel array of width*height entries in
 * row-major order. Tasks of one pass touch disjoint bands. Columns cross every band, so a column
 * pass expects the whole row pass to be finished.
 */
package com.facebook.ads.internal;

import java.util.concurrent.Callable;

/**
 * Blurs pixels in software: a box blur, first along the rows, then along the columns, each pass
 * split into bands that run on their own threads.
 */
class O00O0oOo {

    static class O000000o_2 implements Callable<Void> {
        private final int[] pixels;
        private final int width;
        private final int height;
        private final int radius;
        private final int bands;
        private final int band;
        private final int pass;

        /**
         * Pass 1 blurs this band's rows, pass 2 its columns, in place.
         */
        O000000o_2(int[] pixels, int width, int height, int radius, int bands, int band, int pass) {
            this.pixels = pixels;
            this.width = width;
            this.height = height;
            this.radius = radius;
            this.bands = bands;
            this.band = band;
            this.pass = pass;
        }

        @Override
        public Void call() {
            boolean rows = this.pass == 1;
            int lines = rows ? this.height : this.width;
            int length = rows ? this.width : this.height;
            int step = rows ? 1 : this.width;
            int[] line = new int[length];
            // Band b of n covers lines b*lines/n up to (b+1)*lines/n, so the bands tile every
            // line. For example, 10 rows over 3 bands gives rows 0-2, 3-5 and 6-9.
            for (int index = this.band * lines / this.bands; index < (this.band + 1) * lines / this.bands; index++) {
                int start = rows ? index * this.width : index;
                for (int i = 0; i < length; i++) {
                    // The line is copied first, so each average reads unblurred values even after
                    // earlier pixels of this line are overwritten.
                    line[i] = this.pixels[start + i * step];
                }
                for (int i = 0; i < length; i++) {
                    // The window is clipped at both ends and count shrinks there. With radius 2,
                    // pixel 0 averages pixels 0-2 and count is 3.
                    int from = Math.max(0, i - this.radius);
                    int to = Math.min(length - 1, i + this.radius);
                    int a = 0;
                    int r = 0;
                    int g = 0;
                    int b = 0;
                    for (int j = from; j <= to; j++) {
                        int color = line[j];
                        // The unsigned shift keeps alpha in 0-255, and each average stays in that
                        // range, so the channels never spill into one another.
                        a += color >>> 24;
                        r += (color >> 16) & 255;
                        g += (color >> 8) & 255;
                        b += color & 255;
                    }
                    int count = to - from + 1;
                    this.pixels[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
                }
            }
            return null;
        }
    }
}
