/*
 * Draws a paragraph's lines one below another on a canvas, moving the canvas down by each line's
 * height after drawing it. drawParagraph saves the canvas first and restores it last, so the
 * downward translations never reach the caller. Single-line paragraphs and solid brushes pass
 * through drawLines unchanged. A multi-line shader brush gets one shader built for the whole
 * block, so its fill is sized to all lines together rather than to each line. A multi-line
 * paragraph whose brush is neither kind draws nothing, though the canvas is still saved and
 * restored.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;

import java.util.List;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.Paragraph;

public final class BrushDrawKt {
    public static final void drawParagraph(Paragraph paragraph, DrawCanvas drawCanvas, Brush brush, float f, ColorFilterSpec colorFilterSpec, DrawStyle drawStyle) {
        drawCanvas.save();
        // Fewer than two lines, or a solid brush, needs no shared shader, so each line is drawn
        // with the brush as given.
        if (paragraph.getLines().size() <= 1 || (brush instanceof SolidBrush)) {
            drawLines(paragraph, drawCanvas, brush, f, colorFilterSpec, drawStyle);
        } else if (brush instanceof ShaderBrush) {
            // The shader covers the block's bounds: total height and widest line. For example,
            // lines of 100x20 and 80x30 give a 100x50 shader.
            float shaderHeight = 0.0f;
            float shaderWidth = 0.0f;
            List<Line> lines = paragraph.getLines();
            int size = lines.size();
            for (int i = 0; i < size; i++) {
                Line line = lines.get(i);
                shaderHeight += line.getSize().getHeight();
                shaderWidth = Math.max(shaderWidth, line.getSize().getWidth());
            }
            // Width and height are packed into one value, in that order, as the size passed to
            // createShader.
            Shader shader = ((ShaderBrush) brush).createShader(GeometryUtils.packFloatPair(shaderWidth, shaderHeight));
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            List<Line> drawnLines = paragraph.getLines();
            int drawnSize = drawnLines.size();
            for (int i = 0; i < drawnSize; i++) {
                Line line = drawnLines.get(i);
                // The same shader is wrapped for every line. After each line, the canvas moves
                // down and the shader's local matrix is set to minus that line's height.
                LineDrawer.draw(line.getSize(), drawCanvas, Brushes.fromShader(shader), f, colorFilterSpec, drawStyle, null, 32, null);
                drawCanvas.translate(0.0f, line.getSize().getHeight());
                matrix.setTranslate(0.0f, -line.getSize().getHeight());
                shader.setLocalMatrix(matrix);
            }
        }
        drawCanvas.restore();
    }

    /**
     * Draws each line with the same brush at the current canvas position, then shifts the canvas
     * down by that line's height so the next line sits below it. The canvas is not restored here,
     * so a caller must save and restore around it, as drawParagraph does.
     */
    public static final void drawLines(Paragraph paragraph, DrawCanvas canvas, Brush brush, float f, ColorFilterSpec colorFilterSpec, DrawStyle drawStyle) {
        List<Line> lines = paragraph.getLines();
        int size = lines.size();
        for (int i = 0; i < size; i++) {
            Line line = lines.get(i);
            LineDrawer.draw(line.getSize(), canvas, brush, f, colorFilterSpec, drawStyle, null, 32, null);
            canvas.translate(0.0f, line.getSize().getHeight());
        }
    }
}
