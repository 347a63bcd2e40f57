/*
 * Three segment kinds, Word, Symbol and Quoted, each wrap one non-null string returned by getText;
 * they hold the same data, so the class is the only thing that tells them apart.
 */
package unnamed;

public interface TextSegment {

    final class Word implements TextSegment {public final String str;
        public final String getText(){return str;}
        public Word(String str) {Intrinsics.checkNotNullParameter(str, "str"); this.str = str;}
    }

    final class Symbol implements TextSegment { public final String str;
        public final String getText(){return str;}
        public Symbol(String str){Intrinsics.checkNotNullParameter(str,"str");this.str=str;}
    }

    final class Quoted implements TextSegment {public final String str;
        public final String getText(){return str;}
        public Quoted(String str){Intrinsics.checkNotNullParameter(str,"str");this.str=str;}
    }
}
