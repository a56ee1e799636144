/*
 * Draws a square letter grid and turns a finger drag into a list of cell indices. The size is read
 * from the default preferences once, in the constructor, so it stays fixed for the view's
 * lifetime. setLetters fills the grid, and touches are ignored while the view is disabled or has
 * no letters. Each down or move event rebuilds the selection as the straight line from the down
 * cell to the current cell and reports it to the selection listener. On up, a copy goes to the
 * word listener and the selection is cleared. Words passed to highlightWord stay drawn as strokes
 * until clear() resets the board.
 */
package com.fensato.touch_table.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fensato.touch_table.R;
import com.fensato.touch_table.activities.HomeAcitivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The board: a square grid of letters. A drag from a cell along one of the eight directions selects the cells on
 * that straight line; on release the selected cells (row * columns + column, in drag order) go to the listener.
 */
public class JadvalTable extends View {

    public interface OnWordHighlightedListener {
        void onWordHighlighted(List<Integer> selectedIndexList);
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<Integer> selectedIndexList);
    }

    /**
     * Both sizes come from one preference string, so the grid is always square. A stored value
     * that is not a number makes parseInt throw in the constructor.
     */
    private final int numRows;
    private final int numColumns;
    /**
     * Indexed [row][column] and must be at least numRows by numColumns. Null means there is no
     * board yet: touches are refused and onDraw skips the letter pass.
     */
    private char[][] letters;
    private final List<PlacedWord> highlightedWords = new ArrayList<>();
    /**
     * Cell indices of the drag in progress, as row * numColumns + column, listed from the start
     * cell outward. It is empty when no drag is in progress.
     */
    private final List<Integer> selection = new ArrayList<>();
    /**
     * The cell where the current drag began, set on ACTION_DOWN. Every later select measures its
     * line from here.
     */
    private int startRow, startColumn;
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWordHighlightedListener wordListener;
    private OnSelectionChangedListener selectionListener;

    public JadvalTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The grid size LevelAdapter saved with PrefsHelper for the level being opened.
        numRows = numColumns = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.pref_key_grid_size), String.valueOf(Level.DEFAULT_GRID_SIZE)));
        letterPaint.setColor(Color.BLACK);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        letterPaint.setTypeface(HomeAcitivity.fontBold);
        // Both stroke paints are half-transparent (alpha 0x88) and round-capped. The caps reach
        // half the stroke width past each end, so a line drawn between cell centres still covers
        // its first and last cells.
        selectionPaint.setColor(0x8833B5E5);
        selectionPaint.setStrokeCap(Paint.Cap.ROUND);
        foundPaint.setColor(0x8899CC00);
        foundPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getNumRows() {
        return numRows;
    }

    public int getNumColumns() {
        return numColumns;
    }

    public void setOnWordHighlightedListener(OnWordHighlightedListener listener) {
        wordListener = listener;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        selectionListener = listener;
    }

    public void setLetters(char[][] letters) {
        this.letters = letters;
        invalidate();
    }

    /**
     * Drops the letters, found words and any drag. The board then refuses touches until setLetters
     * is called again.
     */
    public void clear() {
        letters = null;
        highlightedWords.clear();
        selection.clear();
        invalidate();
    }

    /** Keeps the cells of a found word marked. */
    public void highlightWord(PlacedWord word) {
        highlightedWords.add(word);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height follows the width by the rows-to-columns ratio, and the height spec is
        // ignored. With the square grid they are equal: 500 px wide gives 500 px tall.
        setMeasuredDimension(width, width * numRows / numColumns);
    }

    private float cellWidth() {
        return (float) getWidth() / numColumns;
    }

    private float cellHeight() {
        return (float) getHeight() / numRows;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || letters == null) {
            return false;
        }
        // Coordinates are clamped to the grid, so a drag past an edge selects the edge cell. On a
        // 5-row board 500 px tall, y = 530 gives 5, which clamps to 4.
        int row = Math.max(0, Math.min(numRows - 1, (int) (event.getY() / cellHeight())));
        int column = Math.max(0, Math.min(numColumns - 1, (int) (event.getX() / cellWidth())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRow = row;
                startColumn = column;
                select(row, column);
                return true;
            case MotionEvent.ACTION_MOVE:
                select(row, column);
                return true;
            case MotionEvent.ACTION_UP:
                // A copy is handed over so the listener keeps its list after the selection is
                // cleared just below.
                if (!selection.isEmpty() && wordListener != null) {
                    wordListener.onWordHighlighted(new ArrayList<>(selection));
                }
                selection.clear();
                invalidate();
                return true;
            // A cancelled drag clears the selection without reporting anything to the word
            // listener.
            case MotionEvent.ACTION_CANCEL:
                selection.clear();
                invalidate();
                return true;
            default:
                return false;
        }
    }

    // Selects the cells from the drag's start to (row, column) when they lie on a straight line.
    private void select(int row, int column) {
        int rowSteps = row - startRow;
        int columnSteps = column - startColumn;
        // A position off the eight directions keeps the last valid selection instead of clearing
        // it. From a start at (2,2), a move to (0,1) gives steps -2 and -1, which are unequal, so
        // nothing changes.
        if (rowSteps != 0 && columnSteps != 0 && Math.abs(rowSteps) != Math.abs(columnSteps)) {
            return;
        }
        selection.clear();
        // Walks max(|rowSteps|, |columnSteps|) + 1 cells, each step moving by the signum of each
        // direction. From cell 12 (row 2, column 2) on 5 columns to cell 0, both steps are -2,
        // giving cells 12, 6, 0. A tap with no movement gives just the start cell.
        for (int i = 0; i <= Math.max(Math.abs(rowSteps), Math.abs(columnSteps)); i++) {
            selection.add((startRow + Integer.signum(rowSteps) * i) * numColumns
                    + startColumn + Integer.signum(columnSteps) * i);
        }
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(new ArrayList<>(selection));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = cellWidth();
        float height = cellHeight();
        // The stroke width is 80% of the smaller cell side. It is recomputed on each draw because
        // the view's size can change.
        foundPaint.setStrokeWidth(Math.min(width, height) * 0.8f);
        selectionPaint.setStrokeWidth(Math.min(width, height) * 0.8f);
        // Each found word becomes one stroke from its first cell to its last. The last cell is
        // found by moving length - 1 cells along the word's direction.
        for (PlacedWord word : highlightedWords) {
            Direction direction = word.getDirection();
            int steps = word.getWord().length() - 1;
            int endRow = word.getRow() + (direction.goesUp() ? -steps : direction.goesDown() ? steps : 0);
            int endColumn = word.getColumn() + (direction.goesLeft() ? -steps : direction.goesRight() ? steps : 0);
            drawStroke(canvas, word.getRow() * numColumns + word.getColumn(), endRow * numColumns + endColumn, foundPaint);
        }
        // The live drag is drawn from its first to its last selected cell, after the found strokes
        // and before the letters.
        if (!selection.isEmpty()) {
            drawStroke(canvas, selection.get(0), selection.get(selection.size() - 1), selectionPaint);
        }
        if (letters == null) {
            return;
        }
        letterPaint.setTextSize(height * 0.6f);
        // ascent is negative, so this halves the sum to get the glyph middle's offset from the
        // baseline. Subtracting it from the cell centre centres the text vertically.
        float baseline = (letterPaint.descent() + letterPaint.ascent()) / 2;
        for (int r = 0; r < numRows; r++) {
            for (int c = 0; c < numColumns; c++) {
                canvas.drawText(String.valueOf(letters[r][c]), (c + 0.5f) * width, (r + 0.5f) * height - baseline, letterPaint);
            }
        }
    }

    private void drawStroke(Canvas canvas, int fromIndex, int toIndex, Paint paint) {
        float width = cellWidth();
        float height = cellHeight();
        // Turns each index back into column index % numColumns and row index / numColumns, then
        // draws between the two cell centres.
        canvas.drawLine((fromIndex % numColumns + 0.5f) * width, (fromIndex / numColumns + 0.5f) * height,
                (toIndex % numColumns + 0.5f) * width, (toIndex / numColumns + 0.5f) * height, paint);
    }
}
