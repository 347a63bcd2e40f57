package net.lorbetix.write.characterdetail.viewholders

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.CharacterListActivity
import unnamed.ChartButton
import unnamed.LabelView
import unnamed.VowelChartPositions

/**
 * The IPA vowel chart: row labels (close ... open), column labels (front, central,
 * back) and a button per vowel placed on the IPA trapezoid; tapping a label highlights its row or
 * column, long-pressing a cell or a label explains it in a toast.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VowelChartViewTest {
    private fun chart(): VowelChartView {
        // Hosted by a writing-system screen, as the detail cards are.
        val activity = Robolectric.buildActivity(CharacterListActivity::class.java, Intent()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chart = VowelChartView(activity, null)
        chart.measure(
            View.MeasureSpec.makeMeasureSpec(1100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        chart.layout(0, 0, chart.measuredWidth, chart.measuredHeight)
        return chart
    }

    private fun cell(chart: VowelChartView, symbol: String): ChartButton<*> =
        chart.buttons.cells.single { it.text.toString() == symbol }

    @Test
    fun longPressedCellIsExplained() {
        val chart = chart()
        assertEquals(28, chart.buttons.cells.size)
        assertTrue(cell(chart, "ʊ").performLongClick())
        assertEquals("Near-close near-back rounded vowel", ShadowToast.getTextOfLatestToast())
        cell(chart, "ɶ").performLongClick()
        assertEquals("Open front rounded vowel", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cellsSitOnTheTrapezoid() {
        val chart = chart()
        val i = cell(chart, "i"); val y = cell(chart, "y"); val u = cell(chart, "u")
        val a = cell(chart, "a"); val schwa = cell(chart, "ə"); val ae = cell(chart, "æ")
        // Unrounded left of the point, rounded right of it, on one row.
        assertEquals(i.right, y.left)
        assertEquals(i.top, u.top)
        assertTrue(u.left > schwa.left && schwa.left > i.left)
        // Open vowels six rows below the close ones; the front edge slants right going down.
        assertEquals(i.height * 6, a.top - i.top)
        assertTrue(a.left > i.left)
        assertTrue(ae.top in (schwa.top + 1) until a.top)
        // Buttons stay right of the row labels.
        val rowLabelWidth = (0 until 7).maxOf { chart.getChildAt(it).measuredWidth }
        chart.buttons.cells.forEach { assertTrue(it.left >= rowLabelWidth) }
        assertEquals(-1f, VowelChartPositions.rowY(chart.chartGeometry, 7), 0f)
    }

    @Test
    fun tappedLabelsHighlightAndToggle() {
        val chart = chart()
        val closeMid = chart.buttons.rowLabels[2]
        assertEquals("Close-mid", closeMid.text.toString())
        closeMid.performClick()
        assertEquals(2, chart.selectedRow)
        closeMid.performClick()
        assertEquals(-1, chart.selectedRow)
        val back: LabelView = chart.buttons.columnLabels[2]
        assertEquals("Back", back.text.toString())
        back.performClick()
        assertEquals(2, chart.selectedColumn)
        chart.buttons.columnLabels[0].performClick()
        assertEquals(0, chart.selectedColumn)
        // A selected vowel symbol highlights its height and column; an unknown one changes nothing.
        chart.setSelected("ʊ")
        assertEquals(1, chart.selectedRow)
        assertEquals(2, chart.selectedColumn)
        chart.setSelected("ə")
        assertEquals(3, chart.selectedRow)
        assertEquals(1, chart.selectedColumn)
        chart.setSelected("q")
        assertEquals(3, chart.selectedRow)
        assertEquals("q", chart.selected)
        // Selecting a vowel clears both highlights.
        chart.setSelectedVowel(null)
        assertEquals(-1, chart.selectedRow)
        assertEquals(-1, chart.selectedColumn)
    }

    private fun pixel(chart: VowelChartView, x: Int, y: Int): Int {
        val bitmap = Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        chart.draw(canvas)
        return bitmap.getPixel(x, y)
    }

    @Test
    fun selectedRowIsDrawnAcrossTheChart() {
        val chart = chart()
        val g = chart.chartGeometry
        // Between the front and central vowels, a quarter cell below the close-mid line: blank
        // until the row is selected.
        val below = g.cellSize / 4
        val x = ((g.frontCloseMidX + g.centralCloseMidX) / 2).toInt()
        val y = (VowelChartPositions.rowY(g, 2) + below).toInt()
        assertEquals(Color.WHITE, pixel(chart, x, y))
        chart.buttons.rowLabels[2].performClick()
        assertTrue(pixel(chart, x, y) != Color.WHITE)
        // The open row is not highlighted.
        val openX = ((g.frontOpenX + g.centralOpenX) / 2).toInt()
        assertEquals(Color.WHITE, pixel(chart, openX, (VowelChartPositions.rowY(g, 6) + below).toInt()))
    }

    @Test
    fun longPressedLabelsExplainHeightAndBackness() {
        val chart = chart()
        (chart.buttons.rowLabels[0] as TextView).performLongClick()
        assertEquals("Close: The tongue is as high as it goes for a vowel.", ShadowToast.getTextOfLatestToast())
        chart.buttons.columnLabels[1].performLongClick()
        assertEquals("Central: The tongue is halfway between front and back.", ShadowToast.getTextOfLatestToast())
        // A label number past the chart's headings falls back to the question mark.
        unnamed.GridLabels.showTopExplanation(chart.context, 5, "x")
        assertEquals("x: ?", ShadowToast.getTextOfLatestToast())
    }
}
