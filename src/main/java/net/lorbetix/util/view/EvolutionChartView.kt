/*
 * Draws a tree of HistoryNode entries left to right as a ViewGroup of inflated TextViews, with
 * connector curves painted behind them. bind inflates one button per node, plus one label view
 * after each leaf that has a languageLabel, all in preorder, and tags each view with its depth,
 * row span and index range. onMeasure and onLayout place the views from those tags and record each
 * view's rectangle in cellBounds. onDraw walks the tree again in the same preorder to draw
 * connectors and the highlighted path. Child index, preorder position and cellBounds index must
 * stay in step, so bind must run before measuring, layout or drawing.
 */
package net.lorbetix.util.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import java.util.Locale
import net.lorbetix.nederlandsewet.R
import unnamed.AppResources
import unnamed.CharacterFactory
import androidx.core.content.res.ResourcesCompat as DrawableLoader
import unnamed.HistoryKey
import unnamed.HistoryNode
import unnamed.ItemClickListener
import unnamed.MediaItem
import unnamed.DurationFormatter as TimeFormatter
import unnamed.ToastUtils
import unnamed.ViewUtils

class EvolutionChartView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /**
     * Root of the bound tree; while it is null, layout and drawing do nothing.
     */
    private var node: HistoryNode? = null
    /**
     * Key of the confirmed selection; a node whose group matches it gets a dashed accent
     * background in applyItemBackground.
     */
    private var selectedKey: HistoryKey? = null
    private var selectedView: TextView? = null
    /**
     * Key passed to bind; a matching node gets the plain accent background and the selected text
     * colour.
     */
    private var pendingKey: HistoryKey? = null
    private var textColor: Int = 0xff000000.toInt()
    private var selectedTextColor: Int = 0xff000000.toInt()
    private var languageTextColor: Int = 0xff444444.toInt()
    /**
     * Overwritten with 32dp by createSelectedPaint; drawNode uses half of it so the round cap of
     * the highlight ends inside the label.
     */
    private var curveWidth = 12f
    private val basePath = Path()
    private val selectedPath = Path()
    /**
     * Overwritten with 1dp by createLinePaint; connector ends are inset by four times this value.
     */
    private var lineWidth = 1.0f
    private val dashEffect = DashPathEffect(floatArrayOf(5f, 10f, 15f, 10f), 0f)
    private var rowCount = 1
    private val infoLongClickListener = View.OnLongClickListener { view -> onInfoLongClick(view) }
    private val pathClickListener = View.OnClickListener { view -> onPathClick(view) }
    /**
     * Child index of the label whose path to the root is highlighted, or -1 when nothing is
     * highlighted; bind resets it.
     */
    private var selectedIndex = -1
    private lateinit var linePaint: Paint
    private lateinit var selectedPaint: Paint
    private var buttons: List<Button>
    var onItemClickListener: ItemClickListener<TextView>? = null
    private val itemClickListener = View.OnClickListener { view -> handleItemClick(view) }
    internal var fullInfoSelection: MediaItem? = null
    var fontResolver: TimeFormatter? = null
    /**
     * One [left, top, right, bottom] array per child view, indexed like getChildAt. It is sized in
     * bind and filled during layout.
     */
    private var cellBounds: Array<IntArray> = arrayOf()

    init {
        context.resources.run {
            // textColor must be resolved before createLinePaint runs, because the line paint
            // copies it.
            textColor = resolveSecondaryTextColor(this)
            languageTextColor = blackColor(this)
            linePaint = createLinePaint(this)
            selectedPaint = createSelectedPaint(this)
            setPadding(this)
        }
        buttons = emptyList()
        // A ViewGroup skips onDraw unless this flag is cleared, and the connectors are drawn
        // there.
        setWillNotDraw(false)
        // Lets the highlight stroke and its round caps spread past child bounds.
        clipChildren = false
    }

    private fun setPadding(resources: Resources) {
        val dp8 = ViewUtils.dpToPx(resources, 8f).toInt()
        setPadding(dp8, dp8, dp8, dp8)
    }

    /**
     * Also stores the 1dp stroke width in lineWidth for the connector geometry in drawNode.
     */
    fun createLinePaint(resources: Resources): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            lineWidth = ViewUtils.dpToPx(resources, 1f)
            strokeWidth = lineWidth
            style = Paint.Style.STROKE
        }
    }

    /**
     * Also stores the 32dp stroke width in curveWidth, which drawNode uses when placing path ends.
     */
    fun createSelectedPaint(resources: Resources): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = resources.getColor(R.color.colorPrimaryBleached)
            curveWidth = ViewUtils.dpToPx(resources, 32f)
            strokeWidth = curveWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }

    /**
     * Builds all child views as a side effect. The root's bottom row plus one gives the number of
     * rows; for example, a root with two labelled leaves ends at row 1, giving 2 rows.
     */
    fun countRows(inflater: LayoutInflater, node: HistoryNode): Int {
        return addNodeViews(inflater, node, 0, -1, 0)[2] + 1
    }

    fun measureRows(node: HistoryNode) {
        rowCount = countRows(LayoutInflater.from(context), node)
    }

    /**
     * Resolves the theme's borderless selectable background; it is used to restore a button when
     * it stops being the selected view.
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun getSelectableBackground(): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)
        return typedValue.resourceId
    }

    // Returns and tags: depth, top row, bottom row, own path index, last path index of the subtree
    fun addNodeViews(inflater: LayoutInflater, node: HistoryNode, depth: Int, row: Int, bottomRow: Int): IntArray {
        // currentRow is really this view's preorder child index. The first child is called with
        // this index as row, so it lands at index + 1. For a root with two labelled leaves, the
        // indices are root 0, leaf 1, label 2, leaf 2 at 3 and label 4.
        val currentRow = row + 1
        inflater.inflate(R.layout.evolution_view_letter_button, this, true)
        // The view just inflated is the last child, so its index equals currentRow.
        val button = getChildAt(childCount - 1) as TextView
        val char = node.group.char
        val isAvestic = node.group.language.uiId == 154
        val isSelected = pendingKey?.run { language.uiId == node.group.language.uiId && this.char == char } ?: false
        applyItemBackground(button, node, isSelected)
        fontResolver?.let { button.setTypeface(it.typefaceFor(node.group.language.uiId)) }
        // Order of precedence: a pending match comes first, then language uiId 154, then inactive
        // nodes get the secondary colour, and all others use selectedTextColor.
        button.setTextColor(
            if (isSelected)
                selectedTextColor
            else if (isAvestic)
                languageTextColor
            else if (!node.isActive)
                textColor
            else
                selectedTextColor
        )
        button.text = node.group.script
        var lastRow = currentRow
        var newBottomRow = bottomRow

        // A labelled leaf reserves the next index for its label, so lastRow moves one past the
        // node.
        if (node.nextNodes.isEmpty()) {
            node.languageLabel?.let { label ->
                lastRow = currentRow + 1
                addLangLabel(inflater, label, depth, bottomRow, lastRow)
            }
        } else {
            node.nextNodes.forEachIndexed { index, nextNode ->
                if (index > 0) ++newBottomRow
                val res = addNodeViews(inflater, nextNode, depth + 1, lastRow, newBottomRow)
                newBottomRow = res[2]
                lastRow = res[4]
            }
        }
        // Worked from the example above: the root gets [0, 0, 1, 0, 4], spanning rows 0–1 and
        // indices 0–4. layoutNode centres the node across its rows, and drawNode tests the
        // highlight against indices 3–4.
        val dims = intArrayOf(depth, bottomRow, newBottomRow, currentRow, lastRow)
        button.setTag(R.id.action_define, dims)
        button.setTag(R.id.tag_character_detail_source, node)
        return dims
    }

    private fun onInfoLongClick(view: View): Boolean {
        // Label views carry their leaf node under R.id.third, which layoutNode sets.
        val node = view.getTag(R.id.third) as HistoryNode
        val languageTranslationId = (AppResources.titles().lookup(node.group.language.uiId.toShort()) as Number).toInt()
        val nodesListAsText = "[${node.group.script}] ${view.context.getString(languageTranslationId)} (${node.group.language.group.group})"
        ToastUtils.showToast(view.context, nodesListAsText)
        return true
    }

    private fun onPathClick(view: View) {
        // The tag's index 3 is the label's own child index, so clicking a label selects the path
        // that ends at it.
        val dims = view.getTag(R.id.action_define) as IntArray
        setPathSelected(dims[3])
    }

    private fun setPathSelected(index: Int) {
        // Clicking the already highlighted label toggles the highlight off.
        selectedIndex = if (selectedIndex == index) -1 else index
        invalidate()
    }

    fun select(shouldSelect: Boolean, node: HistoryNode, button: TextView, mediaItem: MediaItem?) {
        selectedKey = if (shouldSelect) node.group else null
        fullInfoSelection = mediaItem
        // The previous button falls back to the selectable background if selection is being
        // cleared or moves to another button.
        if (selectedView != null && (!shouldSelect || button != selectedView)) {
            selectedView?.setBackgroundResource(getSelectableBackground())
        }
        selectedView = if (shouldSelect) button else null
        styleItem(button, node)
    }

    fun setCellBounds(index: Int, x0: Int, y0: Int, x1: Int, y1: Int) {
        cellBounds[index][0] = x0
        cellBounds[index][1] = y0
        cellBounds[index][2] = x1
        cellBounds[index][3] = y1
    }

    /**
     * Restyles a button as the pending background when the node matches pendingKey, or as the
     * selected background when it matches selectedKey.
     */
    fun styleItem(button: TextView, node: HistoryNode): Boolean {
        return applyItemBackground(button, node, isDifferentFrom(node, pendingKey).not())
    }

    /**
     * Returns false and leaves the background untouched when the node matches neither selectedKey
     * nor the pending flag. A selected match gets the lock variant only when the listener reports
     * isUnlocked() as false; with no listener set, it gets the plain dash.
     */
    fun applyItemBackground(button: TextView, node: HistoryNode, isPending: Boolean): Boolean {
        val group = node.group
        val groupChar = group.char
        val currentKey = selectedKey
        val backgroundId: Int = if (currentKey == null || currentKey.language.uiId != group.language.uiId || currentKey.char != groupChar) {
            if (isPending) {
                R.drawable.background_rounded_rect_accent
            } else {
                return false
            }
        } else if (onItemClickListener?.isUnlocked() == false)
            R.drawable.background_rounded_rect_accent_dash_lock
        else
            R.drawable.background_rounded_rect_accent_dash
        button.setBackgroundResource(backgroundId)
        return true
    }

    /**
     * A null key counts as different, so nothing matches an absent selection or pending key.
     */
    fun isDifferentFrom(node: HistoryNode, key: HistoryKey?): Boolean {
        key ?: return true
        return key.char != node.group.char || key.language.uiId != node.group.language.uiId
    }

    fun addLangLabel(inflater: LayoutInflater, label: String, depth: Int, bottomRow: Int, currentRow: Int) {
        inflater.inflate(R.layout.evolution_view_lang_label, this, true)
        val labelView = getChildAt(childCount - 1) as TextView
        labelView.text = resolveLabel(label)
        // A label spans one row and one index, its own, so its index 3 and index 4 are equal.
        labelView.setTag(R.id.action_define, intArrayOf(depth, bottomRow, bottomRow, currentRow, currentRow))
    }

    fun clearSelection() {
        selectedKey = null
        fullInfoSelection = null
        selectedView?.setBackgroundResource(getSelectableBackground())
        selectedView = null
        onItemClickListener?.onSelectionCleared()
    }

    fun clearListeners() {
        onItemClickListener = null
        fontResolver = null
    }

    /**
     * Uses the resource string in lowercase when CharacterFactory gives a non-negative id;
     * otherwise the raw label is shown as is.
     */
    fun resolveLabel(label: String): CharSequence {
        val stringResource = CharacterFactory.labelStringId(label)
        return if (stringResource >= 0) {
            resources.getString(stringResource).lowercase(Locale.ROOT)
        } else {
            label
        }
    }

    fun drawTree(pathToNextNode: Path, selectedPath: Path, canvas: Canvas, node: HistoryNode): Int {
        return drawNode(pathToNextNode, selectedPath, canvas, node, 0)
    }

    /**
     * Returns the last child index used by this node's subtree, so the caller's next increment
     * lands on the following sibling. The connector paths are drawn straight away; highlight
     * segments are only added to selectedPath.
     */
    fun drawNode(pathToNextNode: Path, selectedPath: Path, canvas: Canvas, node: HistoryNode, index: Int): Int {
        val rect = cellBounds[index]
        val itemXLeft = rect[0].toFloat()
        val itemYTop = rect[1].toFloat()
        val itemXRight = rect[2].toFloat()
        val itemYBottom = rect[3].toFloat()
        val itemWidth = itemXRight - itemXLeft
        val itemHeight = itemYBottom - itemYTop
        val itemWidthHalf = itemWidth / 2f
        val itemHeightHalf = itemHeight / 2f
        val itemCenterX = itemXLeft + itemWidthHalf
        val itemCenterY = itemYTop + itemHeightHalf
        val selectedIndex = selectedIndex
        var autoIncrementedIndex = index
        val nextNodes = node.nextNodes
        if (nextNodes.isEmpty()) {
            node.languageLabel?.let {
                autoIncrementedIndex++
                val labelView = getChildAt(autoIncrementedIndex)
                val dims = labelView.getTag(R.id.action_define) as IntArray
                val rowMin = dims[3]
                val rowMax = dims[4]
                // A label's index range is just its own index, so this holds only for the clicked
                // label. The straight segment stops half the highlight width short of the label's
                // right edge.
                if (selectedIndex >= 0 && selectedIndex in rowMin..rowMax) {
                    val viewBounds = cellBounds[autoIncrementedIndex]
                    val viewYTop = viewBounds[1].toFloat()
                    val viewXRight = viewBounds[2].toFloat()
                    val viewHeight = viewBounds[3] - viewYTop
                    val viewHeightHalf = viewHeight / 2f
                    val viewYCenter = viewYTop + viewHeightHalf
                    selectedPath.moveTo(itemCenterX, itemCenterY)
                    selectedPath.lineTo(viewXRight - curveWidth / 2, viewYCenter)
                }
            }
        } else {
            nextNodes.forEachIndexed { index, nextNode ->
                autoIncrementedIndex++
                val dims = getChildAt(autoIncrementedIndex).getTag(R.id.action_define) as IntArray

                val viewBounds = cellBounds[autoIncrementedIndex]
                val viewYTop = viewBounds[1].toFloat()
                val viewXLeft = viewBounds[0].toFloat()
                val viewHeight = viewBounds[3] - viewYTop
                val viewHeightHalf = viewHeight / 2f
                val viewYCenter = viewYTop + viewHeightHalf

                // The child's range covers its whole subtree, so every edge on the way from the
                // root to the highlighted label passes this test, and the highlight follows that
                // one path.
                if (selectedIndex >= 0 && selectedIndex in dims[3]..dims[4]) {
                    val endX = viewBounds[2] - viewXLeft
                    selectedPath.moveTo(if (autoIncrementedIndex == 0) itemXLeft else itemCenterX, itemCenterY)
                    // The curve leaves horizontally from this node's centre height and reaches the
                    // child's horizontal centre.
                    selectedPath.cubicTo(itemXLeft + itemWidthHalf * 1.333f, viewYCenter, itemXLeft + itemWidthHalf * 1.333f, viewYCenter, viewXLeft + endX / 2f, viewYCenter)
                }

                // connector from this node to each of several children
                if (nextNodes.size > 1) {
                    with(pathToNextNode) {
                        // One Path is reused for every connector and drawn at once, so it must be
                        // rewound each time.
                        rewind()
                        val half = nextNodes.size / 2
                        val isOdd = nextNodes.size % 2 == 1
                        val verticalOffset = itemHeight / 8f
                        // Children in the first half leave from one eighth down the node, those in
                        // the second half from one eighth up, and the middle child of an odd count
                        // leaves from the centre. With 3 children, half is 1: index 0 is upper,
                        // index 1 is middle and index 2 is lower.
                        val verticalMiddle = if (isOdd && index == half) itemHeightHalf else if (index < half) verticalOffset else itemHeight - verticalOffset
                        val startX = itemXLeft + if (isOdd && index == half) itemWidth - lineWidth * 4 else itemWidthHalf
                        val startY = itemYTop + verticalMiddle
                        val endX = viewXLeft + lineWidth * 4
                        moveTo(startX, startY)
                        // Set for each connector because linePaint is shared; it is dashed for
                        // uncertain or indirect links.
                        linePaint.pathEffect = if (nextNode.isUncertain || CharacterFactory.isIndirectLink(node, nextNode)) dashEffect else null
                        cubicTo(
                                if (isOdd && index == half) startX else itemXLeft + itemWidthHalf * 1.333f,
                                if (isOdd && index == half) startY else viewYCenter,
                                if (isOdd && index == half) endX else itemXLeft + itemWidthHalf * 1.333f,
                                viewYCenter,
                                endX,
                                viewYCenter)
                        canvas.drawPath(this, linePaint)
                    }
                }

                // Recursion advances the index through the child's subtree before the next sibling
                // is drawn.
                autoIncrementedIndex = drawNode(pathToNextNode, selectedPath, canvas, nextNode, autoIncrementedIndex)
            }
        }
        return autoIncrementedIndex
    }

    fun blackColor(resources: Resources): Int {
        return DrawableLoader.getColor(resources, R.color.black400, context.theme)
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas != null) {
            node?.let {
                // Rewinding only when a highlight exists is enough, because drawNode adds segments
                // only while selectedIndex is non-negative.
                if (selectedIndex >= 0) selectedPath.rewind()
                drawTree(basePath, selectedPath, canvas, it)
                // Drawn after the connectors, so the wide bleached stroke sits over them; the
                // child views are drawn after onDraw and stay on top.
                if (selectedIndex >= 0) canvas.drawPath(selectedPath, selectedPaint)
            }
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        node?.let {
            layoutNode(it, 0, paddingLeft)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var blankHeightSizeGuess = 0
        var blankHeightSizeGuessWidth = 0
        if (childCount > 0) {
            val child = getChildAt(0)
            // Height is one first-child height per row counted in bind, plus padding; this assumes
            // every row has the same height as the first child.
            blankHeightSizeGuess = paddingTop + paddingBottom + child.measuredHeight * rowCount
            blankHeightSizeGuessWidth = 500
            setMeasuredDimension(blankHeightSizeGuessWidth, blankHeightSizeGuess)
            node?.run {
                // Width is the rightmost edge found by measureSubtree plus horizontal padding; the
                // 500 set above remains only when no node is bound.
                val measured = measureSubtree(this, 0, 0)
                setMeasuredDimension(measured[1] + paddingLeft + paddingRight, blankHeightSizeGuess)
            }
        } else {
            setMeasuredDimension(0, 0)
        }
    }

    fun resolveSecondaryTextColor(resources: Resources): Int {
        val typedValue = TypedValue()
        context.theme.run {
            resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
            return DrawableLoader.getColor(resources, typedValue.resourceId, this)
        }
    }

    /**
     * Returns [last child index used, rightmost x]. Each child subtree starts at its parent's
     * right edge, and a labelled leaf adds its label's width.
     */
    fun measureSubtree(node: HistoryNode, index: Int, subtreeOffsetX: Int): IntArray {
        var newIndex = index
        var nodeRight = subtreeOffsetX + getChildAt(newIndex).measuredWidth

        val newNodes = node.nextNodes
        if (newNodes.isEmpty()) {
            if (node.languageLabel != null) {
                newIndex++
                nodeRight += getChildAt(newIndex).measuredWidth
            }
            return intArrayOf(newIndex, nodeRight)
        }
        var maxSubtreeOffsetX = nodeRight
        newNodes.forEach {
            newIndex++
            val measured = measureSubtree(it, newIndex, nodeRight)
            newIndex = measured[0]
            if (measured[1] > maxSubtreeOffsetX) maxSubtreeOffsetX = measured[1]
        }
        return intArrayOf(newIndex, maxSubtreeOffsetX)
    }

    /**
     * Lays out views in the same preorder as addNodeViews and returns the last index used. Each
     * node's bounds go into cellBounds for drawNode.
     */
    fun layoutNode(node: HistoryNode, index: Int, subtreeOffset: Int): Int {
        var nextIndex = index
        val prevChild = getChildAt(nextIndex) as TextView
        prevChild.setOnClickListener(itemClickListener)
        prevChild.setOnLongClickListener { view -> showNodeInfo(view.context, node) }
        val childWidth = prevChild.measuredWidth
        val childHeight = prevChild.measuredHeight
        val rect = prevChild.getTag(R.id.action_define) as IntArray
        val childHeightFactor = rect[2] - rect[1]
        // nodes spanning several rows are centred across them
        val childOffsetY = if (childHeightFactor > 0) {
            ((childHeightFactor + 1) * childHeight / 2.0 - childHeight / 2.0).toInt() + rect[1] * childHeight
        } else {
            childHeight * rect[1]
        }
        val childY = paddingTop + childOffsetY
        // The node's right edge becomes the x where its children start.
        val childX = subtreeOffset + childWidth
        prevChild.layout(subtreeOffset, childY, childX, childY + childHeight)
        setCellBounds(nextIndex, subtreeOffset, childY, childX, childY + childHeight)

        val newNodes = node.nextNodes
        if (newNodes.isEmpty()) {
            if (node.languageLabel != null) {
                nextIndex++
                val nextNextChild = getChildAt(nextIndex) as TextView
                val nextHeight = nextNextChild.measuredHeight
                val childOffset = (nextNextChild.getTag(R.id.action_define) as IntArray)[1]
                val y = paddingTop + childHeight * childOffset
                // Labels are right-aligned to the view's measured width at their row, not placed
                // next to their leaf.
                val width = measuredWidth - nextNextChild.measuredWidth
                val width2 = measuredWidth
                val height = y + nextHeight
                nextNextChild.run {
                    setTag(R.id.third, node)
                    setOnClickListener(pathClickListener)
                    setOnLongClickListener(infoLongClickListener)
                    layout(width, y, width2, height)
                    setCellBounds(nextIndex, width, y, width2, height)
                }
            }
            return nextIndex
        }
        newNodes.forEach {
            nextIndex++
            nextIndex = layoutNode(it, nextIndex, childX)
        }
        return nextIndex
    }

    /**
     * A click on a node that is neither selected nor pending is forwarded as onItemClick. A
     * selected node that canExpand is forwarded as onExpand. A pending node, or a selected node
     * that cannot expand, clears the selection and shows its info toast. With no listener, clicks
     * do nothing.
     */
    fun handleItemClick(view: View) {
        val listener = onItemClickListener ?: return
        val currentNode = view.getTag(R.id.tag_character_detail_source) as HistoryNode

        if (isDifferentFrom(currentNode, selectedKey)) {
            if (isDifferentFrom(currentNode, pendingKey)) {
                listener.onItemClick(currentNode, view as TextView)
                return
            }
        } else if (currentNode.canExpand) {
            listener.onExpand(currentNode)
            return
        }
        clearSelection()
        showNodeInfo(view.context, currentNode)
    }

    fun showNodeInfo(context: Context, node: HistoryNode): Boolean {
        // The language title is looked up by uiId as a short and used as a string resource id.
        val languageTranslationId = (AppResources.titles().lookup(node.group.language.uiId.toShort()) as Number).toInt()
        val nodesListAsText = "[${node.group.char}] ${context.getString(languageTranslationId)} (${node.group.language.group.group})"
        ToastUtils.showToast(context, nodesListAsText)
        return true
    }

    /**
     * Rebuilds every child from scratch. selectedKey is kept, so views created here can still get
     * the selected background. cellBounds is sized after inflation so that it has one entry per
     * child.
     */
    fun bind(node: HistoryNode, pendingKey: HistoryKey?) {
        removeAllViews()
        this.pendingKey = pendingKey
        selectedIndex = -1
        this.node = node
        measureRows(node)
        cellBounds = Array(childCount) { intArrayOf(0, 0, 0, 0) }
        invalidate()
    }

}
