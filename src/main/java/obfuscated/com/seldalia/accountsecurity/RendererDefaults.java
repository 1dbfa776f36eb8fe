/*
 * Its static applyValues takes a renderer and two floats and does nothing.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.fentavio.storyly.exoplayer2.core.Renderer;

public abstract class RendererDefaults {
    public static void applyValues(Renderer renderer, float f, float f2) {
    }
}
