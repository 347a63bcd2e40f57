/*
 * Room data access for dictionary words, their senses and search terms, stored in the wword,
 * wsense and wterm tables. The constructor prepares insert adapters in replace and abort forms,
 * plus three delete statements, all bound to one database. Each of the three read methods runs a
 * LEFT JOIN of words with senses, resolves the duplicated column names, and folds the flat rows
 * into an insertion-ordered map from each word to its senses. The paged and prefix reads block and
 * must not run inside a suspending transaction; the term lookup runs through CoroutinesRoom and
 * returns through a continuation.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class WordDao extends WordSearchDao {
    public final RoomDatabase database;
    /**
     * Replace-form adapters: on a primary-key or unique conflict SQLite deletes the old row and
     * inserts the new one.
     */
    public final EntityInsertionAdapter<Sense> insertSenseAdapter;
    public final EntityInsertionAdapter<Word> insertWordAdapter;
    public final EntityInsertionAdapter<Term> insertTermAdapter;
    /**
     * Abort-form adapters: a conflict makes the insert fail with an exception and undoes that
     * statement's changes.
     */
    public final EntityInsertionAdapter<Sense> insertSenseAbortAdapter;
    public final EntityInsertionAdapter<Word> insertWordAbortAdapter;
    /**
     * Room reuses each compiled shared statement across calls instead of preparing it again.
     */
    public final SharedSQLiteStatement deleteWordsByDictStatement;
    public final SharedSQLiteStatement deleteWordsByDictExceptHashStatement;
    public final SharedSQLiteStatement deleteWordsByDictExceptHashLimitStatement;

    public WordDao(RoomDatabase database) {
        this.database = database;
        // Room calls createQuery for the SQL and bind once for each inserted entity, filling the
        // placeholders by position.
        insertSenseAdapter = new EntityInsertionAdapter<Sense>(database) {
            @Override
            public String createQuery() {
                // Columns are listed in the same order as the bind indices below, ix at 1 through
                // dict at 6.
                return "INSERT OR REPLACE INTO `wsense` (`ix`,`gloss`,`glossPrefix`,`category`,`entryId`,`dict`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Sense sense) {
                // ix is a primitive and is bound as a long; each text column goes through bindNull
                // when its value is null, because bindString does not accept null.
                statement.bindLong(1, sense.getIx());
                if (sense.getGloss() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sense.getGloss());
                }
                if (sense.getGlossPrefix() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, sense.getGlossPrefix());
                }
                if (sense.getCategory() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, sense.getCategory());
                }
                if (sense.getEntryId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, sense.getEntryId());
                }
                if (sense.getDict() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, sense.getDict());
                }
            }
        };
        insertWordAdapter = new EntityInsertionAdapter<Word>(database) {
            @Override
            public String createQuery() {
                // Eight columns bound by position 1 to 8 in this order; hash is the column the
                // delete statements compare against.
                return "INSERT OR REPLACE INTO `wword` (`word`,`wordId`,`plural`,`canonical`,`transliteration`,`pos`,`dict`,`hash`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Word word) {
                if (word.getWord() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, word.getWord());
                }
                if (word.getWordId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, word.getWordId());
                }
                if (word.getPlural() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, word.getPlural());
                }
                if (word.getCanonical() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, word.getCanonical());
                }
                if (word.getTransliteration() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, word.getTransliteration());
                }
                if (word.getPos() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, word.getPos());
                }
                if (word.getDict() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, word.getDict());
                }
                if (word.getHash() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, word.getHash());
                }
            }
        };
        insertTermAdapter = new EntityInsertionAdapter<Term>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `wterm` (`normalized`,`type`,`ix`,`entryId`,`dict`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Term term) {
                if (term.getNormalized() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, term.getNormalized());
                }
                // type and ix are primitives, bound as longs without a null check.
                statement.bindLong(2, term.getType());
                statement.bindLong(3, term.getIx());
                if (term.getEntryId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, term.getEntryId());
                }
                if (term.getDict() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, term.getDict());
                }
            }
        };
        insertSenseAbortAdapter = new EntityInsertionAdapter<Sense>(database) {
            @Override
            public String createQuery() {
                // Same columns and binding as the replace adapter for wsense; only the conflict
                // clause differs.
                return "INSERT OR ABORT INTO `wsense` (`ix`,`gloss`,`glossPrefix`,`category`,`entryId`,`dict`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Sense sense) {
                statement.bindLong(1, sense.getIx());
                if (sense.getGloss() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sense.getGloss());
                }
                if (sense.getGlossPrefix() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, sense.getGlossPrefix());
                }
                if (sense.getCategory() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, sense.getCategory());
                }
                if (sense.getEntryId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, sense.getEntryId());
                }
                if (sense.getDict() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, sense.getDict());
                }
            }
        };
        insertWordAbortAdapter = new EntityInsertionAdapter<Word>(database) {
            @Override
            public String createQuery() {
                // Same columns and binding as the replace adapter for wword; only the conflict
                // clause differs.
                return "INSERT OR ABORT INTO `wword` (`word`,`wordId`,`plural`,`canonical`,`transliteration`,`pos`,`dict`,`hash`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Word word) {
                if (word.getWord() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, word.getWord());
                }
                if (word.getWordId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, word.getWordId());
                }
                if (word.getPlural() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, word.getPlural());
                }
                if (word.getCanonical() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, word.getCanonical());
                }
                if (word.getTransliteration() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, word.getTransliteration());
                }
                if (word.getPos() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, word.getPos());
                }
                if (word.getDict() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, word.getDict());
                }
                if (word.getHash() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, word.getHash());
                }
            }
        };
        deleteWordsByDictStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every wword row whose dict equals the bound value.
                return "DELETE FROM wword WHERE dict = ?";
            }
        };
        deleteWordsByDictExceptHashStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Keeps only rows whose hash equals the bound one; e.g. dict A with hashes h1, h1,
                // h2 and bound h1 deletes the h2 row. Rows with a NULL hash are kept too, because
                // NULL != ? is never true in SQL.
                return "DELETE FROM wword WHERE dict = ? AND hash != ?";
            }
        };
        deleteWordsByDictExceptHashLimitStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Same filter, but each run deletes at most the bound number of matching wordIds,
                // taken by the subquery.
                return "DELETE FROM wword WHERE wordId in (SELECT wordId from wword WHERE dict = ? AND hash != ? LIMIT ?)";
            }
        };
    }

    public static RoomDatabase getDatabase(WordDao dao) {
        // Static accessor that the Callable in getWordsByTerms uses to reach the database.
        return dao.database;
    }

    public static List<Class<?>> getRequiredConverters() {
        // These queries need no type converters.
        return Collections.emptyList();
    }

    @Override
    public Map<Word, List<Sense>> getWordsPage(String dict, int page, int pageSize) {
        // Four bind arguments: dict, then LIMIT pageSize, then OFFSET page * pageSize, with page
        // counted from zero; e.g. page 2 with size 20 gives joined rows 40 to 59. The limit counts
        // joined rows, not words, so a word with several senses uses several rows and can be split
        // across two pages.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM wword LEFT JOIN wsense ON wword.wordId = wsense.entryId AND wword.dict = wsense.dict WHERE wword.dict = ? ORDER BY wword.wordId, wsense.ix LIMIT ? OFFSET ? * ?",
                4);
        if (dict == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, dict);
        }
        // pageSize is bound twice, once as the limit and once as the factor of the offset.
        long limit = pageSize;
        statement.bindLong(2, limit);
        statement.bindLong(3, page);
        statement.bindLong(4, limit);
        // Room throws here if this blocking read is called inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // Queried without a cancellation signal; the finally block closes the cursor and releases
        // the pooled query even if mapping throws.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        Map<Word, List<Sense>> resultMap;
        try {
            // Both tables have a dict column, so names alone are ambiguous; the resolver returns
            // index arrays in the order of the names given, with [0] for the wword columns and [1]
            // for the wsense columns.
            int[][] columnIndexes = AmbiguousColumnResolver.resolve(cursor.getColumnNames(),
                    new String[][]{{"word", "wordId", "plural", "canonical", "transliteration", "pos", "dict", "hash"},
                    {"dict", "ix", "gloss", "glossPrefix", "category", "entryId"}});
            // LinkedHashMap keeps words in the query's wordId order.
            resultMap = new LinkedHashMap<>();
            while (cursor.moveToNext()) {
                String wordText = cursor.isNull(columnIndexes[0][0]) ? null : cursor.getString(columnIndexes[0][0]);
                String wordId = cursor.isNull(columnIndexes[0][1]) ? null : cursor.getString(columnIndexes[0][1]);
                String plural = cursor.isNull(columnIndexes[0][2]) ? null : cursor.getString(columnIndexes[0][2]);
                String canonical = cursor.isNull(columnIndexes[0][3]) ? null : cursor.getString(columnIndexes[0][3]);
                String transliteration = cursor.isNull(columnIndexes[0][4]) ? null : cursor.getString(columnIndexes[0][4]);
                String pos = cursor.isNull(columnIndexes[0][5]) ? null : cursor.getString(columnIndexes[0][5]);
                String wordDict = cursor.isNull(columnIndexes[0][6]) ? null : cursor.getString(columnIndexes[0][6]);
                String hash = cursor.isNull(columnIndexes[0][7]) ? null : cursor.getString(columnIndexes[0][7]);
                // Each joined row repeats the word's columns, so one word is rebuilt for every
                // sense row and joined to its existing entry by the map lookup.
                Word word = new Word(wordText, wordId, plural, canonical, transliteration, pos, wordDict, hash);
                List<Sense> senses;
                // A word with no senses still gets an entry, holding an empty list.
                if (resultMap.containsKey(word)) {
                    senses = resultMap.get(word);
                } else {
                    senses = new ArrayList<>();
                    resultMap.put(word, senses);
                }
                // row of the LEFT JOIN without a matching sense
                if (cursor.isNull(columnIndexes[1][0]) && cursor.isNull(columnIndexes[1][1]) && cursor.isNull(columnIndexes[1][2])
                        && cursor.isNull(columnIndexes[1][3]) && cursor.isNull(columnIndexes[1][4]) && cursor.isNull(columnIndexes[1][5])) {
                    continue;
                }
                String senseDict = cursor.isNull(columnIndexes[1][0]) ? null : cursor.getString(columnIndexes[1][0]);
                int ix = cursor.getInt(columnIndexes[1][1]);
                String gloss = cursor.isNull(columnIndexes[1][2]) ? null : cursor.getString(columnIndexes[1][2]);
                String glossPrefix = cursor.isNull(columnIndexes[1][3]) ? null : cursor.getString(columnIndexes[1][3]);
                String category = cursor.isNull(columnIndexes[1][4]) ? null : cursor.getString(columnIndexes[1][4]);
                String entryId = cursor.isNull(columnIndexes[1][5]) ? null : cursor.getString(columnIndexes[1][5]);
                // Arguments follow the wsense insert column order, with dict last, not the
                // resolver order in which dict comes first.
                senses.add(new Sense(ix, gloss, glossPrefix, category, entryId, senseDict));
            }
        } finally {
            cursor.close();
            // release returns the query object to Room's pool, so it must not be used afterwards.
            statement.release();
        }
        return resultMap;
    }

    @Override
    public Map<Word, List<Sense>> getWordsByPrefix(String dict, String prefix, int page, int pageSize) {
        // Same mapping as getWordsPage with an extra LIKE filter on wordId; no wildcard is
        // appended here, so the caller passes the full pattern, such as a prefix followed by %.
        // Five arguments: dict, pattern, limit, page, limit.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT wword.*,wsense.ix,wsense.gloss,wsense.glossPrefix,wsense.category,wsense.entryId,wsense.dict FROM wword LEFT JOIN wsense ON wword.wordId = wsense.entryId AND wword.dict = wsense.dict WHERE wword.dict = ? AND wword.wordId LIKE ? ORDER BY wword.wordId, wsense.ix LIMIT ? OFFSET ? * ?",
                5);
        if (dict == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, dict);
        }
        if (prefix == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, prefix);
        }
        long limit = pageSize;
        statement.bindLong(3, limit);
        statement.bindLong(4, page);
        statement.bindLong(5, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        Map<Word, List<Sense>> resultMap;
        try {
            // The sense columns are listed after wword.*, so the resolver can still tell the two
            // dict columns apart by position.
            int[][] columnIndexes = AmbiguousColumnResolver.resolve(cursor.getColumnNames(),
                    new String[][]{{"word", "wordId", "plural", "canonical", "transliteration", "pos", "dict", "hash"},
                    {"dict", "ix", "gloss", "glossPrefix", "category", "entryId"}});
            resultMap = new LinkedHashMap<>();
            while (cursor.moveToNext()) {
                String wordText = cursor.isNull(columnIndexes[0][0]) ? null : cursor.getString(columnIndexes[0][0]);
                String wordId = cursor.isNull(columnIndexes[0][1]) ? null : cursor.getString(columnIndexes[0][1]);
                String plural = cursor.isNull(columnIndexes[0][2]) ? null : cursor.getString(columnIndexes[0][2]);
                String canonical = cursor.isNull(columnIndexes[0][3]) ? null : cursor.getString(columnIndexes[0][3]);
                String transliteration = cursor.isNull(columnIndexes[0][4]) ? null : cursor.getString(columnIndexes[0][4]);
                String pos = cursor.isNull(columnIndexes[0][5]) ? null : cursor.getString(columnIndexes[0][5]);
                String wordDict = cursor.isNull(columnIndexes[0][6]) ? null : cursor.getString(columnIndexes[0][6]);
                String hash = cursor.isNull(columnIndexes[0][7]) ? null : cursor.getString(columnIndexes[0][7]);
                Word word = new Word(wordText, wordId, plural, canonical, transliteration, pos, wordDict, hash);
                List<Sense> senses;
                if (resultMap.containsKey(word)) {
                    senses = resultMap.get(word);
                } else {
                    senses = new ArrayList<>();
                    resultMap.put(word, senses);
                }
                // row of the LEFT JOIN without a matching sense
                if (cursor.isNull(columnIndexes[1][0]) && cursor.isNull(columnIndexes[1][1]) && cursor.isNull(columnIndexes[1][2])
                        && cursor.isNull(columnIndexes[1][3]) && cursor.isNull(columnIndexes[1][4]) && cursor.isNull(columnIndexes[1][5])) {
                    continue;
                }
                String senseDict = cursor.isNull(columnIndexes[1][0]) ? null : cursor.getString(columnIndexes[1][0]);
                int ix = cursor.getInt(columnIndexes[1][1]);
                String gloss = cursor.isNull(columnIndexes[1][2]) ? null : cursor.getString(columnIndexes[1][2]);
                String glossPrefix = cursor.isNull(columnIndexes[1][3]) ? null : cursor.getString(columnIndexes[1][3]);
                String category = cursor.isNull(columnIndexes[1][4]) ? null : cursor.getString(columnIndexes[1][4]);
                String entryId = cursor.isNull(columnIndexes[1][5]) ? null : cursor.getString(columnIndexes[1][5]);
                senses.add(new Sense(ix, gloss, glossPrefix, category, entryId, senseDict));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return resultMap;
    }

    @Override
    public Object getWordsByTerms(String dict, String[] terms, Continuation<? super Map<Word, ? extends List<Sense>>> continuation) {
        StringBuilder builder = StringUtil.newStringBuilder();
        // The SQL is built in pieces because the IN list needs one placeholder per term; e.g.
        // three terms give IN (?,?,?) and four bind arguments in total.
        builder.append("SELECT * from ((SELECT * from wword INNER JOIN ((SELECT DISTINCT entryId as eid, dict as edict FROM wterm WHERE wterm.dict = ");
        builder.append("?");
        builder.append(" AND wterm.normalized IN (");
        int length = terms.length;
        StringUtil.appendPlaceholders(builder, length);
        // LIMIT 5 caps the words, each joined with all its senses; the LEFT JOIN on wsense keeps
        // words that have no sense.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.append(")) AS found) ON eid = wword.wordId AND wword.dict = edict LIMIT 5) as words) LEFT JOIN wsense ON words.wordId = wsense.entryId AND words.dict = wsense.dict")
                .toString(), length + 1);
        if (dict == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, dict);
        }
        // Terms bind from index 2 onward in array order, after dict at index 1.
        int index = 2;
        for (String term : terms) {
            if (term == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, term);
            }
            index++;
        }
        // The signal lets CoroutinesRoom stop the running query when the calling coroutine is
        // cancelled.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction; the Callable runs away from the caller's thread, and its map
        // is delivered through the continuation.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<Map<Word, ? extends List<Sense>>>() {
            @Override
            public Map<Word, ? extends List<Sense>> call() {
                // The statement comes from the enclosing method and is released in this Callable's
                // finally block, so it stays valid until the query has run.
                Cursor cursor = DBUtil.query(WordDao.getDatabase(WordDao.this), statement, false, null);
                Map<Word, List<Sense>> resultMap;
                try {
                    // Same two-table column resolution as the synchronous reads, separating the
                    // wword dict from the wsense dict.
                    int[][] columnIndexes = AmbiguousColumnResolver.resolve(cursor.getColumnNames(),
                            new String[][]{{"word", "wordId", "plural", "canonical", "transliteration", "pos", "dict",
                            "hash"}, {"dict", "ix", "gloss", "glossPrefix", "category", "entryId"}});
                    resultMap = new LinkedHashMap<>();
                    while (cursor.moveToNext()) {
                        String wordText = cursor.isNull(columnIndexes[0][0]) ? null : cursor.getString(columnIndexes[0][0]);
                        String wordId = cursor.isNull(columnIndexes[0][1]) ? null : cursor.getString(columnIndexes[0][1]);
                        String plural = cursor.isNull(columnIndexes[0][2]) ? null : cursor.getString(columnIndexes[0][2]);
                        String canonical = cursor.isNull(columnIndexes[0][3]) ? null : cursor.getString(columnIndexes[0][3]);
                        String transliteration = cursor.isNull(columnIndexes[0][4]) ? null : cursor.getString(columnIndexes[0][4]);
                        String pos = cursor.isNull(columnIndexes[0][5]) ? null : cursor.getString(columnIndexes[0][5]);
                        String wordDict = cursor.isNull(columnIndexes[0][6]) ? null : cursor.getString(columnIndexes[0][6]);
                        String hash = cursor.isNull(columnIndexes[0][7]) ? null : cursor.getString(columnIndexes[0][7]);
                        Word word = new Word(wordText, wordId, plural, canonical, transliteration, pos, wordDict, hash);
                        List<Sense> senses;
                        if (resultMap.containsKey(word)) {
                            senses = resultMap.get(word);
                        } else {
                            senses = new ArrayList<>();
                            resultMap.put(word, senses);
                        }
                        // row without any sense columns set
                        if (cursor.isNull(columnIndexes[1][0]) && cursor.isNull(columnIndexes[1][1]) && cursor.isNull(columnIndexes[1][2])
                                && cursor.isNull(columnIndexes[1][3]) && cursor.isNull(columnIndexes[1][4]) && cursor.isNull(columnIndexes[1][5])) {
                            continue;
                        }
                        String senseDict = cursor.isNull(columnIndexes[1][0]) ? null : cursor.getString(columnIndexes[1][0]);
                        int ix = cursor.getInt(columnIndexes[1][1]);
                        String gloss = cursor.isNull(columnIndexes[1][2]) ? null : cursor.getString(columnIndexes[1][2]);
                        String glossPrefix = cursor.isNull(columnIndexes[1][3]) ? null : cursor.getString(columnIndexes[1][3]);
                        String category = cursor.isNull(columnIndexes[1][4]) ? null : cursor.getString(columnIndexes[1][4]);
                        String entryId = cursor.isNull(columnIndexes[1][5]) ? null : cursor.getString(columnIndexes[1][5]);
                        senses.add(new Sense(ix, gloss, glossPrefix, category, entryId, senseDict));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return resultMap;
            }
        }, continuation);
    }
}
