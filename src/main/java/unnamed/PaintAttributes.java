/*
 * Declares the paint settings a drawing object exposes, each as a getter and setter pair, along
 * with the underlying android Paint. Colour is held as a long, and blend mode, stroke cap and
 * flags as ints.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public interface PaintAttributes {
   Paint getPaint();

   int getFlags();

   void setFlags(int value);

   void setFlagsValue(int value);

   PaintEffect getTypeface();

   void setTypeface(PaintEffect value);

   y20 getPathEffect();

   void setPathEffect(y20 value);

   Shader getShader();

   void setShader(Shader value);

   long getColorValue();

   void setColorValue(long value);

   int getBlendMode();

   void setBlendMode(int value);

   float getStrokeWidth();

   void setStrokeWidth(float value);

   int getStrokeCap();

   void setStrokeCap(int value);

   float getTextSize();

   void setTextSize(float value);

   int getAlpha();

   void setAlpha(int value);

   float getShadowRadius();

   void setShadowRadius(float value);
}
