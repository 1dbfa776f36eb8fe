/*
 * cropAndScale throws UnsupportedOperationException on every call, ignoring the buffer, matrix and
 * target size, so it never returns a buffer.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.graphics.Matrix;

import org.webrtc.VideoFrame;

public abstract class TextureBufferOps {

  public static VideoFrame.TextureBuffer cropAndScale(VideoFrame.TextureBuffer textureBuffer,
      Matrix matrix,
      int width, int height) {
    throw new UnsupportedOperationException("Not implemented");
  }
}
