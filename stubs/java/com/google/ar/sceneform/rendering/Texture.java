// Stand-in for com.google.ar.sceneform.rendering.Texture of Sceneform
// (com.google.ar.sceneform), which no registry here serves.
// Sceneform renders with a GPU and a camera, neither of which exists here: this stand-in only
// lets the app's code run (no frames, no drawing).
package com.google.ar.sceneform.rendering;

import android.graphics.Bitmap;

import java.util.concurrent.CompletableFuture;

/** A texture is just its source bitmap here. */
public class Texture {
    private final Bitmap source;

    private Texture(Bitmap source) {
        this.source = source;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Bitmap source;

        public Builder setSource(Bitmap source) {
            this.source = source;
            return this;
        }

        /** Already complete: there is nothing to upload. */
        public CompletableFuture<Texture> build() {
            return CompletableFuture.completedFuture(new Texture(source));
        }
    }
}
