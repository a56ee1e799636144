/*
 * Runs one level of a word-search game. It loads the level's words, places them on a letter grid,
 * gives the grid to a JadvalTable board and the placed words to a WordListAdapter, then checks
 * each selection the board reports. Setup runs loadWords on a worker thread and the grid and UI
 * steps on the UI thread, or rebuilds from saved placements after the activity is recreated. The
 * cells of found words are copied into the static foundIndices list and the BackgroundAdapter is
 * refreshed, while coins live in Apps.preferences under "score". A hint costs 45 coins and a
 * rewarded ad adds 30; once every placed word is found, the end panel offers the next level,
 * unlocking it and adding 50 coins if this level was the newest unlocked one.
 */
package com.fensato.touch_table.activities;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.fensato.touch_table.AdHelper;
import com.fensato.touch_table.Apps;
import com.fensato.touch_table.R;
import com.fensato.touch_table.SoundPlayer;
import com.fensato.touch_table.adapter.BackgroundAdapter;
import com.fensato.touch_table.game.Direction;
import com.fensato.touch_table.game.JadvalTable;
import com.fensato.touch_table.game.Level;
import com.fensato.touch_table.game.PlacedWord;
import com.fensato.touch_table.game.WordDatabase;
import com.fensato.touch_table.game.WordListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Listens to its own JadvalTable: onWordHighlighted receives the cell indices of each finished
 * selection, while onSelectionChanged is left empty.
 */
public class GameActivity extends AdActivity implements JadvalTable.OnWordHighlightedListener, JadvalTable.OnSelectionChangedListener{

    TextView scoreText, coinText, sumText;
    List<PlacedWord> savedPlacements;
    WordDatabase database;
    private WordDatabase nextDatabase;
    private ConstraintLayout wordListLabelGroup;
    ImageView endImage, hintButton;
    public BackgroundAdapter backAdapter;
    /**
     * These lists are static, so they outlive any one activity instance; onCreate clears the three
     * index lists, loadWords fills wordList with the current level's rows, and the Next handler
     * replaces it with the full level list.
     */
    public static List<Level> wordList = new ArrayList<>();
    /**
     * Cell indices of the latest selection or hint; they are copied into foundIndices only when a
     * word is newly found.
     */
    public static ArrayList<Integer> lastPlacedIndices = new ArrayList<>();
    /**
     * Grows with the cells of every found word; the background grid is refreshed after each
     * addition.
     */
    public static ArrayList<Integer> foundIndices = new ArrayList<>();
    public static ArrayList<Integer> extraIndices = new ArrayList<>();
    private String[] words;
    /**
     * Defaults only; onCreate takes the real size from the board before allocating grid and
     * filled.
     */
    private int rowCount = 10;
    private int columnCount = 10;
    ConstraintLayout nextButton;
    /**
     * grid holds the letter of every cell, and filled marks the cells covered by a placed word;
     * both are indexed [row][column].
     */
    private char[][] grid;
    private boolean[][] filled;
    /**
     * Holds each cell index from 0 to rowCount*columnCount-1 exactly once, shuffled by placeWords
     * so that addWord scans start cells in random order.
     */
    private int[] cellOrder;
    private GridView wordListGrid;
    private WordListAdapter wordAdapter;
    private JadvalTable gameBoard;
    private ProgressDialog progressDialog;
    /**
     * Holds only the words actually placed; a word that found no fitting spot in addWord is
     * absent, and the game ends when foundWords reaches this size.
     */
    private Set<PlacedWord> solutions = new HashSet<>();
    /**
     * Enum values() returns a fresh array, which addWord shuffles in place before each placement.
     */
    private final Direction[] directions = Direction.values();
    private final Random random = new Random();
    private Set<PlacedWord> foundWords = new HashSet<>();
    /**
     * True while the end panel is shown; onBackPressed ignores Back while it is set.
     */
    boolean endShown = false;
    /**
     * Zero-based level index taken from the "pos" extra; getWords is called with levelPosition +
     * 1.
     */
    private int levelPosition;
    public View videoView;
    private RewardedAd rewardedAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_game);
        AdHelper.init(this);


        // These lists are static, so entries from an earlier game would otherwise still mark cells
        // as found.
        foundIndices.clear();
        lastPlacedIndices.clear();
        extraIndices.clear();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The intent must carry extras, since the bundle is used without a null check; the caller
        // puts the zero-based level under "pos".
        levelPosition = bundle.getInt("pos");

        wordListLabelGroup = findViewById(R.id.word_list_label_group);
        wordListGrid = findViewById(R.id.grd_word_list);
        coinText = findViewById(R.id.coin);
        coinText.setTypeface(HomeAcitivity.fontBold);
        hintButton = findViewById(R.id.hint);
        gameBoard = findViewById(R.id.game_board);
        // Coins are read with a default of 100 and shown as text; the hint handler later parses
        // this text back to an int.
        coinText.setText(Apps.preferences.getInt("score", 100) + "");
        // The grid arrays take the board's own dimensions, so a board index i maps to [i /
        // columnCount][i % columnCount].
        columnCount = gameBoard.getNumColumns();
        rowCount = gameBoard.getNumRows();
        grid = new char[rowCount][columnCount];
        filled = new boolean[rowCount][columnCount];

        endPanel = findViewById(R.id.show_end);
        scoreText = findViewById(R.id.score);
        sumText = findViewById(R.id.sum);
        endImage = findViewById(R.id.imageView31);
        nextButton = findViewById(R.id.next);

        scoreText.setTypeface(HomeAcitivity.fontBold);
        sumText.setTypeface(HomeAcitivity.fontRegular);

        // The "lan" preference defaults to "fa"; any other value gets the English label and end
        // image.
        if (Apps.languagePreferences.getString("lan", "fa").equals("fa")) {
            sumText.setText("سکه های دریافتی:");
            endImage.setImageResource(R.drawable.end);
        } else {
            sumText.setText("Score:");
            endImage.setImageResource(R.drawable.end_en);
        }



        // If we have a restored instance state, we need to initialize with these steps in
        // order:
        // 1. Load words
        // 2. resetBoard(): Clears the board grid to empty.
        // 3. Place the placedWords on the board, with placeWord().
        // 4. Create the WordListAdapter, with the placedWords as its dataset.
        // 5. Restore the found words, with WordListAdapter.restoreState().
        // 6. Refresh the grid in the GridView.
        savedInstanceState = savedInstanceState != null &&
                savedInstanceState.get("words") != null ? savedInstanceState : null;
        // savedInstanceState was set to null above unless it holds "words", so this branch starts
        // a fresh level.
        if (savedInstanceState == null) {
            showProgressDialog();
            Runnable initTask = new Runnable() {
                @Override
                public void run() {
                    // loadWords queries the database, so it runs off the UI thread; every view
                    // call is posted back with runOnUiThread.
                    loadWords();

                    // All subsequent steps are UI manipulations.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // resetBoard must run after loadWords because it fills the grid with
                            // the first letter of words[0], and before placeWords because it
                            // clears solutions.
                            resetBoard();
                            placeWords();

                            gameBoard.setOnWordHighlightedListener(GameActivity.this);
                            gameBoard.setOnSelectionChangedListener(GameActivity.this);

                            // Must follow placeWords so that the board letters and the word list
                            // include every placed word.
                            refreshGrid();

                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }

                            if (wordListLabelGroup != null) {
                                wordListLabelGroup.setVisibility(View.VISIBLE);
                            }
                            gameBoard.setVisibility(View.VISIBLE);
                            // The board fades in over 500 ms once the grid is ready.
                            AlphaAnimation alpha = new AlphaAnimation(0, 1);
                            alpha.setDuration(500);
                            gameBoard.startAnimation(alpha);
                        }
                    });
                }
            };

            new Thread(initTask).start();
        } else {
            // words is restored before resetBoard so the filler letter matches the one used on a
            // fresh load.
            words = savedInstanceState.getStringArray("words");
            resetBoard();

            savedPlacements = savedInstanceState.getParcelableArrayList("solution");

            // Placements are replayed with placeWord rather than addWord, so each word lands at
            // its saved row, column and direction and is added to solutions again.
            for (PlacedWord placedWord : savedPlacements) {
                placeWord(placedWord);
            }

            // The same variable is reused for the found list; foundWords must be set before
            // refreshGrid, which restores the adapter's marks from it.
            savedPlacements = savedInstanceState.getParcelableArrayList("found");
            foundWords = new HashSet<>(savedPlacements);

            // init grid
            wordListGrid.setLayoutAnimation(null);
            gameBoard.setOnWordHighlightedListener(GameActivity.this);
            gameBoard.setOnSelectionChangedListener(GameActivity.this);

            refreshGrid();

            gameBoard.setVisibility(View.VISIBLE);
            if (wordListLabelGroup != null) {
                wordListLabelGroup.setVisibility(View.VISIBLE);
            }

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        videoView = findViewById(R.id.video_view);
        // Opens the coin screen; the new balance reaches coinText through onResume.
        coinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sound plays only while the "sound_off" preference is 1, its default; the same
                // check guards every SoundPlayer call in this class.
                if (Apps.soundPreferences.getInt("sound_off", 1) == 1) {
                    SoundPlayer.play(GameActivity.this, 2);
                }
                startActivity(new Intent(GameActivity.this, CoinActivity.class));
            }
        });

        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance is read from the displayed text, so coinText must hold a plain
                // integer or parseInt throws.
                if (Integer.parseInt(coinText.getText().toString()) >= 45) {
                    if (Apps.soundPreferences.getInt("sound_off", 1) == 1) {
                        SoundPlayer.play(GameActivity.this, 1);
                    }
                    // Sorting before removing the found words makes the hint deterministic: the
                    // first unfound word in PlacedWord's natural order is revealed.
                    List<PlacedWord> unfoundWords = new ArrayList<>(solutions);
                    Collections.sort(unfoundWords);
                    unfoundWords.removeAll(foundWords);

                    if (unfoundWords.size() > 0) {
                        gameBoard.highlightWord(unfoundWords.get(0));

                        foundWords.add(unfoundWords.get(0));
                        wordAdapter.markFound(unfoundWords.get(0));
                        // placeHintWord records the word's cells in lastPlacedIndices, which the
                        // loop below copies into foundIndices for the background.
                        placeHintWord(unfoundWords.get(0));
                        for (int i = 0; i < lastPlacedIndices.size(); i++) {
                            foundIndices.add(lastPlacedIndices.get(i));
                        }
                        backAdapter.refresh();
                        if (Apps.soundPreferences.getInt("sound_off", 1) == 1) {
                            SoundPlayer.play(GameActivity.this, 1);
                        }

                    }


                    // The 45 coins are deducted even when every word was already found and no word
                    // was revealed.
                    int sum = Apps.preferences.getInt("score", 100) - 45;
                        Apps.preferences.edit().putInt("score", sum).commit();
                    coinText.setText(Apps.preferences.getInt("score", 100)+"");


                    // A hint that reveals the last word ends the game here, and the hint button
                    // stops taking clicks.
                    if (foundWords.size() == solutions.size()) { // بازی تموم شده
                        finishGame();
                        hintButton.setClickable(false);
                    }



                } else {
                    if (Apps.soundPreferences.getInt("sound_off", 1) == 1) {
                        SoundPlayer.play(GameActivity.this, 2);
                    }
                    // With fewer than 45 coins, the video panel is shown with a language-specific
                    // image and its button offers an ad worth 30 coins.
                    ImageView showAd = findViewById(R.id.imageView3);
                    videoView.setVisibility(View.VISIBLE);
                    if (Apps.languagePreferences.getString("lan", "fa").equals("fa")) {
                        showAd.setImageResource(R.drawable.show_ad);
                    } else {
                        showAd.setImageResource(R.drawable.show_ad_en);
                    }
                    View adButton = findViewById(R.id.nexttt);
                    // Each tap on the hint without enough coins sets a new listener, replacing the
                    // previous one.
                    adButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Apps.soundPreferences.getInt("sound_off", 1) == 1) {
                                SoundPlayer.play(GameActivity.this, 2);
                            }
                            // The rewarded ad comes first; its 30 coins are added only in
                            // onUserEarnedReward, and closing it loads the next rewarded ad.
                            if (rewardedAd.isLoaded()) {
                                RewardedAdCallback adCallback = new RewardedAdCallback() {
                                    @Override
                                    public void onRewardedAdClosed() {
                                        loadRewardedAd();

                                    }
                                    @Override
                                    public void onRewardedAdOpened() {

                                    }

                                    @Override
                                    public void onRewardedAdFailedToShow(AdError adError) {

                                    }
                                    @Override
                                    public void onUserEarnedReward(RewardItem reward) {
                                        int sum = Apps.preferences.getInt("score", 100) + 30;
                                        Apps.preferences.edit().putInt("score", sum).commit();
                                    }
                                };
                                rewardedAd.show(GameActivity.this, adCallback);
                            } else if (AdHelper.AdController.isLoaded()) {
                                AdHelper.AdController.show();
                                int sum = Apps.preferences.getInt("score", 100) + 30;
                                Apps.preferences.edit().putInt("score", sum).commit();
                            } else {
                                if (Apps.languagePreferences.getString("lan", "fa").equals("fa")) {
                                    Toast.makeText(GameActivity.this,
                                            "تبلیغی برای نمایش وجود ندارد!",
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(GameActivity.this,
                                            "There are no ads to display!",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                            // The panel hides whatever the outcome; the new balance reaches
                            // coinText in onResume.
                            videoView.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        });

        backRecycler = findViewById(R.id.backk);

        // One empty item per cell of a rowCount by rowCount background grid laid out with rowCount
        // columns; backAdapter.refresh is called whenever foundIndices grows.
        ArrayList<String> back = new ArrayList<>();
        for (int i = 0; i < rowCount * rowCount; i++) {
            back.add("");
        }
        backRecycler.setLayoutManager(new GridLayoutManager(this, rowCount));
        backRecycler.setHasFixedSize(true);
        backAdapter = new BackgroundAdapter(this, back);
        backRecycler.setAdapter(backAdapter);

    }

    LinearLayout endPanel;
    RecyclerView backRecycler;

    /**
     * Shows the end panel and sets up Next. The 50 shown is the reward that Next adds under the
     * same condition: this level is the newest unlocked one and another level follows.
     */
    private void showEndScreen() {
        if (Apps.soundPreferences.getInt("sound_off", 1) == 1) {
            SoundPlayer.play(this, 0);
        }
        endPanel.setVisibility(View.VISIBLE);
        endShown = true;
        // The "pos" preference is treated as the count of unlocked levels, so pos - 1 is the
        // zero-based index of the newest one; with pos 4, levelPosition 3 shows 50 while a replay
        // of levelPosition 1 shows 0.
        if (levelPosition == Apps.preferences.getInt("pos", 1) - 1
                && levelPosition + 1 < new WordDatabase(this).getLevels().size()) {
            scoreText.setText("50");
            coinText.setText(Apps.preferences.getInt("score", 100)+"");
        } else {
            scoreText.setText("0");
            coinText.setText(Apps.preferences.getInt("score", 100)+"");
        }


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Apps.soundPreferences.getInt("sound_off", 1) == 1) {
                    SoundPlayer.play(GameActivity.this, 2);
                }
                // Loads all levels to learn whether this was the last one, so wordList now holds
                // levels rather than this level's words.
                database = new WordDatabase(GameActivity.this);
                wordList = database.getLevels();
                Intent intent;

                // After the last level, Next goes to the home screen and adds no coins.
                if (levelPosition + 1 == wordList.size()) {
                    intent = new Intent(GameActivity.this, HomeAcitivity.class);
                } else {
                    endShown = false;
                    // Progress and the 50 coins are granted once, because replaying an older level
                    // fails this test.
                    if (levelPosition == Apps.preferences.getInt("pos", 1) - 1) {
                        Apps.editor.putInt("pos", Apps.preferences.getInt("pos", 1) + 1);
                        Apps.editor.apply();


                        nextDatabase = new WordDatabase(GameActivity.this);
                        nextDatabase.unlockLevel(levelPosition + 1);
                        int sum = Apps.preferences.getInt("score", 100) + 50;
                        Apps.preferences.edit().putInt("score", sum).commit();
                    }
                    // The new GameActivity receives the next zero-based index as "pos".
                    finish();
                    endPanel.setVisibility(View.GONE);
                    intent = new Intent(GameActivity.this, GameActivity.class);
                    intent.putExtra("pos", levelPosition + 1);
                }
                startActivity(intent);
            }
        });
    }

    // Resets the board to empty and all words back to unsolved.
    private void resetBoard() {
        foundWords.clear();
        solutions.clear();
        gameBoard.clear();

        for (int i = 0; i < filled.length; i++) {
            for (int j = 0; j < filled[i].length; j++) {
                filled[i][j] = false;
            }
        }

        // Cells that no word covers keep this letter: the first letter of the first word, or 'A'
        // before any words are loaded.
        char letter = 'A';
        if (words != null && words.length > 0) {
            letter = words[0].charAt(0);
        }

        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = letter;
            }
        }
    }

    /**
     * Places one word where it overlaps the most filled cells with matching letters; with CAT
     * already on the grid, ACE crossing its A rates 1 and beats any spot that rates 0. Start cells
     * come from the shuffled cellOrder and directions are shuffled on each call, so ties go to the
     * first spot met and layouts differ from run to run.
     */
    private void addWord(String word) {
        // A word longer than both sides cannot fit anywhere and is dropped before the scan.
        if (word.length() > columnCount && word.length() > rowCount) {
            return;
        }
        // Fisher–Yates shuffle of the directions, changing the order in which ties are met.
        for (int i = directions.length - 1; i >= 1; --i) {
            int j = random.nextInt(i + 1);
            Direction temp = directions[i];
            directions[i] = directions[j];
            directions[j] = temp;
        }

        int x1 = -1;
        int y1 = -1;
        int bestRating = -1;
        Direction bestDir = null;

        for (int cell : cellOrder) {
            // Row-major decoding: with 10 columns, cell 37 is row 3, column 7.
            int r = cell / columnCount;
            int c = cell % columnCount;

            for (Direction dir : directions) {
                int rating = countMatches(word, dir, r, c);

                // A strict greater-than keeps the earliest spot among equal ratings.
                if (rating > bestRating) {
                    bestRating = rating;
                    y1 = r;
                    x1 = c;
                    bestDir = dir;
                }
            }
        }
        // bestRating stays -1 only if every cell and direction was rejected; the word is then left
        // out of solutions and the word list.
        if (bestRating >= 0) {
            PlacedWord placedWord = new PlacedWord(word, y1, x1, bestDir, this);

            placeWord(placedWord);

        }
    }


    /**
     * Writes the word one letter per step from its start cell along its direction, marks each cell
     * filled and adds the word to solutions. No bounds check is made, so countMatches or the saved
     * placement must ensure the word fits.
     */
    private void placeWord(PlacedWord placedWord) {
        int r = placedWord.getRow();
        int c = placedWord.getColumn();
        String word = placedWord.getWord();
        Direction dir = placedWord.getDirection();
        for (int j = 0; j < word.length(); j++) {
            char letter = word.charAt(j);
            grid[r][c] = letter;
            filled[r][c] = true;
            // Diagonals move on both axes, since the row step and the column step are chosen
            // independently.
            if (dir.goesUp()) {
                --r;
            } else if (dir.goesDown()) {
                ++r;
            }
            if (dir.goesLeft()) {
                --c;
            } else if (dir.goesRight()) {
                ++c;
            }
        }


        solutions.add(placedWord);
    }

    /**
     * Same walk as placeWord, but it also records each cell's index in lastPlacedIndices for the
     * background grid.
     */
    private void placeHintWord(PlacedWord placedWord) {
        lastPlacedIndices.clear();
        int r = placedWord.getRow();
        int c = placedWord.getColumn();
        String word = placedWord.getWord();
        Direction dir = placedWord.getDirection();
        for (int j = 0; j < word.length(); j++) {
            char letter = word.charAt(j);
            grid[r][c] = letter;
            filled[r][c] = true;
            // The stride is rowCount, matching the rowCount-wide background grid; it equals row *
            // columnCount, the index onWordHighlighted uses, when the board is square.
            int cellIdx = r * rowCount + c;
            lastPlacedIndices.add(cellIdx);
            if (dir.goesUp()) {
                --r;
            } else if (dir.goesDown()) {
                ++r;
            }
            if (dir.goesLeft()) {
                --c;
            } else if (dir.goesRight()) {
                ++c;
            }
        }
        solutions.add(placedWord);
    }

    /**
     * Rates a start cell and direction: -1 if the word runs past the edge or meets a filled cell
     * with a different letter, otherwise the number of filled cells it shares. APE laid over a run
     * holding A, empty, E rates 2.
     */
    private int countMatches(String word, Direction dir, int r, int c) {
        int steps = maxSteps(dir, r, c);
        int usedCells = 0;

        if (steps < word.length()) {
            return -1;
        }
        for (int i = 0; i < word.length(); i++) {
            char letter = word.charAt(i);
            if (filled[r][c] && grid[r][c] != letter) {
                return -1;
            } else if (filled[r][c]) {
                ++usedCells;
            }
            if (dir.goesUp()) {
                --r;
            } else if (dir.goesDown()) {
                ++r;
            }
            if (dir.goesLeft()) {
                --c;
            } else if (dir.goesRight()) {
                ++c;
            }
        }
        return usedCells;
    }

    /**
     * Returns the longest run allowed from (r, c) in dir. For down and right moves it is the cell
     * count to the edge including the start, so EAST at c = 6 of 10 columns gives 4 and a 4-letter
     * word ends in column 9. For up and left moves it is the row or column index itself, so NORTH
     * at r = 3 gives 3, and diagonals take the smaller of their two axes.
     */
    private int maxSteps(Direction dir, int r, int c) {
        switch (dir) {
            case NORTH:
                return r;
            case NORTH_EAST:
                return Math.min(r, columnCount - c);
            case EAST:
                return columnCount - c;
            case SOUTH_EAST:
                return Math.min(rowCount - r, columnCount - c);
            case SOUTH:
                return rowCount - r;
            case SOUTH_WEST:
                return Math.min(rowCount - r, c);
            case WEST:
                return c;
            case NORTH_WEST:
                return Math.min(r, c);
        }
        // A direction not listed above gives 0, which rejects every non-empty word.
        return 0;
    }

    /**
     * The board passes the selected cell indices in drag order, and the list must be non-empty.
     * The letters are collected forward and backward so that a word counts from whichever end the
     * drag started.
     */
    @Override
    public void onWordHighlighted(List<Integer> selectedIndexList) {
        lastPlacedIndices.clear();
        int firstIndex = selectedIndexList.get(0);
        int lastIndex = selectedIndexList.get(selectedIndexList.size() - 1);


        StringBuilder selectedLetters = new StringBuilder();
        StringBuilder reversedLetters = new StringBuilder();

        for (int i : selectedIndexList) {
            int c = i % columnCount;
            int r = i / columnCount;

            char letter = grid[r][c];
            // lastPlacedIndices now holds exactly this selection's cells.
            lastPlacedIndices.add(i);
            selectedLetters.append(letter);
            reversedLetters.insert(0, letter); // Prepend from the end.
        }


        // A solution is checked only if its start cell is the first or last selected cell. CAT
        // starting at cell 2 going east, dragged from cell 4 to cell 2, gives TAC with its start
        // at lastIndex, so the reversed string CAT is compared and matches.
        for (PlacedWord placedWord : solutions) {
            int start = placedWord.getColumn() + placedWord.getRow() * columnCount;
            if (start != firstIndex && start != lastIndex) {
                continue;
            }
            if (!placedWord.getWord().equals(start == firstIndex ? selectedLetters.toString() : reversedLetters.toString())) {
                placedWord = null;
            }
            if (placedWord == null) {
                continue;
            }


            // Set.add returns false for a word already found, so selecting it again highlights it
            // but adds no cells and plays no sound.
            boolean newlyFound = foundWords.add(placedWord);
            gameBoard.highlightWord(placedWord);
            wordAdapter.markFound(placedWord);
            if (newlyFound) {
                for (int i = 0; i < lastPlacedIndices.size(); i++) {
                    foundIndices.add(lastPlacedIndices.get(i));
                }
                backAdapter.refresh();
                if (Apps.soundPreferences.getInt("sound_off", 1) == 1) {
                    SoundPlayer.play(this, 1);
                }
            }
            // Only the first matching solution is handled per selection.
            break;
        }

        // Checked after every selection; if no word was placed, both sizes are zero and the first
        // selection ends the game.
        if (foundWords.size() == solutions.size()) {
            finishGame();
        }
    }

    @Override
    public void onSelectionChanged(List<Integer> extra) {

    }

    /**
     * Keeps the current orientation and disables the board and the word list before showing the
     * end panel.
     */
    private void finishGame() {
        lockOrientation();
        gameBoard.setEnabled(false);
        wordListGrid.setEnabled(false);
        showEndScreen();
    }

    /**
     * Shuffles the cell order with a time-seeded Random, then places the words in database order,
     * so a later word can overlap only letters placed by earlier ones.
     */
    private void placeWords() {
        cellOrder = new int[rowCount * columnCount];
        Random rand = new Random(System.currentTimeMillis());

        for (int i = 0; i < cellOrder.length; i++) {
            cellOrder[i] = i;
        }
        for (int i = cellOrder.length - 1; i >= 1; --i) {
            int j = rand.nextInt(i + 1);
            int temp = cellOrder[i];
            cellOrder[i] = cellOrder[j];
            cellOrder[j] = temp;
        }

        for (int i = words.length - 1; i >= 1; --i) {
            words[i] = words[i];
        }

        for (String word : words) {
            addWord(word);
        }
    }

    /**
     * Runs on the worker thread. The word table name is set from the language preference before
     * the query, and getWords takes a one-based level number, hence levelPosition + 1.
     */
    private void loadWords() {
        Apps.wordTable = Apps.languagePreferences.getString("lan", "fa").equals("fa") ? "word" : "en_word";
        wordList = new WordDatabase(this).getWords(levelPosition + 1);
        int i = 0;
        words = new String[wordList.size()];

        for (Level level : wordList) {
            // i indexes wordList and words in step; the loop variable level is not read.
            words[i] = wordList.get(i).getWord();
            i++;
        }
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));

        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Sends grid to the board and rebuilds the word list from solutions in sorted order, then
     * reapplies foundWords so that restored or earlier finds appear marked. The local wordList
     * shadows the static field.
     */
    private void refreshGrid() {
        gameBoard.setLetters(grid);

        List<PlacedWord> wordList = new ArrayList<>(solutions);
        Collections.sort(wordList);

        wordAdapter = new WordListAdapter(this, wordList);
        wordAdapter.restoreState(foundWords);
        wordListGrid.setAdapter(wordAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses a loading dialog that is still visible when the activity leaves the screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Reloads ads and re-reads the balance each time the activity returns, which picks up coins
     * bought in CoinActivity or earned from an ad.
     */
    @Override
    protected void onResume() {
        loadRewardedAd();
        loadAd();
        coinText.setText(Apps.preferences.getInt("score", 100)+"");
        super.onResume();
    }

    /**
     * Takes a View, as a click handler does, and opens the settings screen.
     */
    public void setting(View view) {
        if (Apps.soundPreferences.getInt("sound_off", 1) == 1) {
            SoundPlayer.play(this, 2);
        }
        startActivity(new Intent(this, SettingActivity.class));
    }

    /**
     * Saves the game progress.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("solution", new ArrayList<>(solutions));
        outState.putParcelableArrayList("found", new ArrayList<>(foundWords));
        // onCreate treats the saved state as restorable only when this "words" entry is present.
        outState.putStringArray("words", words);
    }

    /**
     * Back first closes the ad panel; otherwise it returns to LevelsActivity unless the end panel
     * is up, in which case Back does nothing.
     */
    @Override
    public void onBackPressed() {
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.setVisibility(View.INVISIBLE);
        } else if (!endShown) {
            finish();
            startActivity(new Intent(this, LevelsActivity.class));
        }
    }

    /**
     * Creates and loads a new rewarded ad unless one is already loaded, so a call while an earlier
     * ad is still loading replaces it. Both load callbacks are empty, so a failed load just leaves
     * isLoaded false and the ad button falls back to AdHelper.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null || !rewardedAd.isLoaded()) {
            rewardedAd = new RewardedAd(this,
                    getResources().getString(R.string.id_rewarded));
            rewardedAd.loadAd(new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdFailedToLoad(LoadAdError adError) {
                        }

                        @Override
                        public void onRewardedAdLoaded() {
                        }
                    });
        }
    }

    /**
     * Locks the device to whatever its current configuration/orientation is.
     */
    @SuppressLint("NewApi")
    private void lockOrientation() {
        Display display = getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        int height;
        int width;

        // Display.getSize only exists from HONEYCOMB_MR2 on, so older releases use getHeight and
        // getWidth.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            height = display.getHeight();
            width = display.getWidth();
        } else {
            Point size = new Point();
            display.getSize(size);
            height = size.y;
            width = size.x;
        }

        // Rotation alone does not tell a device whose natural orientation is landscape from one
        // whose natural orientation is portrait, so the current width and height choose between
        // the two candidates; ROTATION_90 with width greater than height locks LANDSCAPE,
        // otherwise REVERSE_PORTRAIT.
        switch (rotation) {
            case Surface.ROTATION_90:
                if (width > height) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                }
                break;
            case Surface.ROTATION_180:
                if (height > width) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
                break;
            case Surface.ROTATION_270:
                if (width > height) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            default:
                if (height > width) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
        }
    }

    /**
     * Click handler that plays the tap sound and then runs the same logic as the Back key.
     */
    public void back(View view) {
        if (Apps.soundPreferences.getInt("sound_off", 1) == 1) {
            SoundPlayer.play(this, 2);
        }
        onBackPressed();
    }
}
