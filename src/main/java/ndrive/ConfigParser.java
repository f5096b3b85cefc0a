/*
 * Parses a one-line message into Java objects: a leading integer version, a separator with a flag
 * character, an optional identifier, and values such as strings, Booleans, Integers, Longs,
 * Floats, ColorValue colors, JsonObjectWrapper maps and ArgList lists. The constructor reads the
 * version at once, and the rest is parsed lazily. The state field records how far parsing has
 * gone, and each ensure method first calls the one before it. Because of this, any accessor can be
 * called first, and later calls reuse the stored results. Every syntax error goes through fail,
 * which throws an ExceptionWithCode quoting the whole text.
 */
package ndrive;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public final class ConfigParser {
   /**
    * Parse progress: 1 after the version, 2 after the separator and its flag, 3 after the
    * identifier step, 4 once the payload is stored. The value only grows.
    */
   public int state;
   public String identifier;
   /**
    * True when the character right after the first comma is 'S'; only then is an identifier read.
    */
   public boolean isSequence;
   public int position;
   public Object payload;
   public final int length;
   public final int version;
   public final String text;

   public ConfigParser(String text) {
      this.text = text;
      this.state = 1;
      this.length = text.length();
      // The first token must convert to an Integer. For example, "7,..." gives version 7, while
      // "1.5,..." (a Float) or "3000000000,..." (a Long) makes the constructor fail.
      Object token = this.readToken();
      Integer version;
      if (token instanceof Integer) {
         version = (Integer)token;
      } else {
         version = null;
      }

      if (version == null) {
         this.fail("item is not an int");
         throw null;
      } else {
         this.version = version;
      }
   }

   public final boolean isAtEnd() {
      return this.position == this.length;
   }

   public final ArgList getList() {
      this.ensurePayload();
      DecimalFormat numberFormat = ValueConverter.numberFormat;
      return ValueConverter.toList(this.payload);
   }

   public final JsonObjectWrapper getMap() {
      this.ensurePayload();
      DecimalFormat numberFormat = ValueConverter.numberFormat;
      return ValueConverter.toMap(this.payload);
   }

   /** The payload as parsed, without conversion. */
   public final Object parse() {
      this.ensurePayload();
      return this.payload;
   }

   public final String getString() {
      this.ensurePayload();
      DecimalFormat numberFormat = ValueConverter.numberFormat;
      return ValueConverter.toStringValue(this.payload);
   }

   /**
    * identifier is set only for sequence messages, so any other message returns false here.
    */
   public final boolean checkErrorNone() {
      this.ensureIdentifier();
      return StringUtils2.areEqual("kErrNone", this.identifier);
   }

   /**
    * There is no bounds check, and charAt throws past the end, so callers test isAtEnd first.
    */
   public final char nextChar() {
      int current = this.position++;
      return this.text.charAt(current);
   }

   /**
    * Returns 0 at the end of the text, which readValue and ensurePayload treat as the end marker.
    */
   public final char peekChar() {
      return this.isAtEnd() ? 0 : this.text.charAt(this.position);
   }

   /**
    * Reads one value starting at the next non-blank character: a quoted string, a {key: value}
    * map, a [a, b] list, or a bare token converted by readToken. Nested maps and lists recurse
    * through this method.
    */
   public final Object readValue() {
      this.skipWhitespace();
      char next = this.peekChar();
      if (next == 0) {
         this.fail("syntax error");
         throw null;
      }

      if (next == '"') {
         ++this.position;
         StringBuilder builder = new StringBuilder();

         while(!this.isAtEnd()) {
            char current = this.nextChar();
            if (current == '"') {
               return builder.toString();
            }

            // The recognized escapes are \\, \n and \"; for any other character after a backslash,
            // neither character is appended.
            if (current == '\\') {
               if (this.isAtEnd()) {
                  this.fail("invalid string");
                  throw null;
               }

               char escaped = this.nextChar();
               if (escaped == '\\') {
                  builder.append('\\');
               } else if (escaped == 'n') {
                  builder.append('\n');
               } else if (escaped == '"') {
                  builder.append("\"");
               }
            } else {
               builder.append(current);
            }
         }

         this.fail("invalid string");
         throw null;
      } else if (next == '{') {
         ++this.position;
         HashMap map = new HashMap();

         // Entries have the form key: value, and the comma after a value is optional. A repeated
         // key keeps the later value in the HashMap.
         while(!this.isAtEnd()) {
            this.skipWhitespace();
            if (this.peekChar() == '}') {
               ++this.position;
               return new JsonObjectWrapper(map);
            }

            Object token = this.readToken();
            String key;
            if (token instanceof String) {
               key = (String)token;
            } else {
               key = null;
            }

            if (key == null) {
               this.fail("item is not an id");
               throw null;
            }

            this.skipWhitespace();
            // A key must be followed, after optional blanks, by a colon; otherwise the map is
            // rejected.
            if (!this.isAtEnd() && this.nextChar() == ':') {
               map.put(key, this.readValue());
               this.skipWhitespace();
               if (this.peekChar() == ',') {
                  ++this.position;
               }
            } else {
               this.fail("invalid dictionary");
               throw null;
            }
         }

         this.fail("error parsing dictionary");
         throw null;
      } else if (next == '[') {
         ++this.position;
         ArrayList list = new ArrayList();

         // Elements may be separated by commas or only by blanks; reaching the end before ] fails.
         while(!this.isAtEnd()) {
            this.skipWhitespace();
            if (this.peekChar() == ']') {
               ++this.position;
               return new ArgList(list);
            }

            list.add(this.readValue());
            this.skipWhitespace();
            if (this.peekChar() == ',') {
               ++this.position;
            }
         }

         this.fail("error parsing array");
         throw null;
      } else {
         return this.readToken();
      }
   }

   /**
    * Consumes the comma after the version plus the one character after it, whatever that character
    * is; only 'S' sets isSequence. In "3,S,err 1" the S is consumed and isSequence becomes true.
    * In "3,X,1" the X is consumed and ignored.
    */
   public final void ensureSeparator() {
      if (state >= 2) {
         return;
      } else {
         skipWhitespace();
         if (peekChar() == ',') {
            position++;
            isSequence = !isAtEnd() && nextChar() == 'S';
            state = 2;
         } else {
            fail("separator expected");
            throw null;
         }
      }
   }

   /**
    * Expects a second comma. For sequence messages, the token after it becomes identifier and must
    * stay a String, so "3,S,42 x" fails because 42 converts to an Integer.
    */
   public final void ensureIdentifier() {
      if (this.state < 2) {
         this.ensureSeparator();
      }

      if (this.state >= 3) {
         return;
      } else {
         skipWhitespace();
         if (peekChar() == ',') {
            ++this.position;
            if (this.isSequence) {
               Object token = this.readToken();
               String id;
               if (token instanceof String) {
                  id = (String)token;
               } else {
                  id = null;
               }

               if (id == null) {
                  this.fail("item is not an id");
                  throw null;
               }

               this.identifier = id;
            }

            this.state = 3;
         } else {
            fail("separator expected");
            throw null;
         }
      }
   }

   /**
    * Reads every remaining value up to the end; commas between values are optional. No value gives
    * null, one value gives that value itself, and several give an ArgList. For example, "3,X,1,2"
    * yields an ArgList of 1 and 2, while "3,X,1" yields Integer 1.
    */
   public final void ensurePayload() {
      if (this.state < 3) {
         this.ensureIdentifier();
      }

      if (this.state >= 4) {
         return;
      } else {
         this.skipWhitespace();
         if (this.isAtEnd()) {
            this.payload = null;
            this.state = 4;
         }

         ArrayList values = new ArrayList();

         while(true) {
            this.skipWhitespace();
            if (this.peekChar() == 0) {
               ++this.position;
               int size = values.size();
               Object result;
               if (size == 0) {
                  result = null;
               } else if (size != 1) {
                  result = new ArgList(values);
               } else {
                  result = values.get(0);
               }

               this.payload = result;
               this.state = 4;
               return;
            }

            values.add(this.readValue());
            this.skipWhitespace();
            if (this.peekChar() == ',') {
               ++this.position;
            }
         }
      }
   }

   /**
    * Reads a run of token characters and converts it. yes and no become Booleans, a # word becomes
    * a ColorValue, a word starting with a digit, - or . becomes a number, and anything else stays
    * a String.
    */
   public final Object readToken() {
      StringBuilder builder = new StringBuilder();

      while(!this.isAtEnd()) {
         char next = this.peekChar();
         // Tokens consist of letters, digits and the characters - . # _
         if (('a' > next || next >= '{') && ('A' > next || next >= '[') && ('0' > next || next >= ':') && StringSearch.indexOf("-.", next, 0, false, 6) == -1 && next != '#' && next != '_') {
            break;
         }

         builder.append(next);
         ++this.position;
      }

      String word = builder.toString();
      Object token = word;
      // An empty run means the next character cannot start a token, for example a comma or colon
      // where a value is expected.
      if (word.length() == 0) {
         this.fail("invalid syntax");
         throw null;
      }

      if (StringUtils2.areEqual(token, "yes")) {
         token = Boolean.TRUE;
      } else if (StringUtils2.areEqual(token, "no")) {
         token = Boolean.FALSE;
      } else if (word.startsWith("#")) {
         int wordLength = word.length();
         int color;
         try {
            // Only #RRGGBB and #RRGGBBAA are accepted. #RRGGBB gets full alpha, so #00ff00 becomes
            // 0xff00ff00. With #ff000080, the alpha 0x80 is shifted into the top byte, giving
            // 0x80ff0000.
            if (wordLength != 7) {
               if (wordLength != 9) {
                  this.fail("invalid color");
                  throw null;
               }

               // #RRGGBBAA: the last two digits are the alpha channel
               String alphaHex = word.substring(7, 9);
               ContinuationIntrinsics.checkRadix(16);
               int alpha = (int)Long.parseLong(alphaHex, 16) << 24;
               String rgbHex = word.substring(1, 7);
               ContinuationIntrinsics.checkRadix(16);
               color = (int)Long.parseLong(rgbHex, 16) | alpha;
            } else {
               String rgbHex = word.substring(1);
               ContinuationIntrinsics.checkRadix(16);
               color = (int)Long.parseLong(rgbHex, 16) | 0xff000000;
            }
         } catch (NumberFormatException e) {
            this.fail("invalid color");
            throw null;
         }

         token = new ColorValue(color);
      } else {
         char first = word.charAt(0);
         // A word with a dot becomes a Float ("1.5" gives 1.5). Otherwise it becomes a Long,
         // narrowed to Integer when it fits: "42" gives Integer 42 and "3000000000" stays a Long.
         // A word like "-x" fails parsing and is reported as an invalid number.
         if ('0' <= first && first < ':' || StringSearch.indexOf("-.", first, 0, false, 6) != -1) {
            try {
               if (StringSearch.contains(word, ".", false)) {
                  token = Float.parseFloat(word);
               } else {
                  long number = Long.parseLong(word);
                  if (-2147483648L <= number && number <= 2147483647L) {
                     token = (int)number;
                  } else {
                     token = number;
                  }
               }
            } catch (NumberFormatException e) {
               this.fail("Invalid number: ".concat(word));
               throw null;
            }
         }
      }

      return token;
   }

   /**
    * Skips only spaces and tabs; other whitespace, such as a newline, is left in place.
    */
   public final void skipWhitespace() {
      while(!this.isAtEnd()) {
         char current = this.text.charAt(this.position);
         if (current != ' ' && current != '\t') {
            return;
         }

         ++this.position;
      }

   }

   /**
    * Always throws an ExceptionWithCode with code 0 whose message is the full text, " #" and the
    * reason, so statements after its calls are never reached.
    */
   public final void fail(String message) {
      StringBuilder builder = new StringBuilder();
      builder.append(this.text);
      builder.append(" #");
      builder.append(message);
      throw new ExceptionWithCode(builder.toString(), 0);
   }

   /**
    * Before the payload is parsed, shows the consumed prefix above the full text. Afterwards,
    * shows the identifier of a sequence message and then the payload.
    */
   @Override
   public final String toString() {
      String result;
      if (this.state < 4) {
         String parsed = this.text.substring(0, this.position);
         String fullText = this.text;
         StringBuilder builder = new StringBuilder();
         builder.append("\n");
         builder.append(parsed);
         builder.append("\n");
         builder.append(fullText);
         result = builder.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         String indent = StringFunctions.repeat(2, " ");
         builder.append("\n");
         this.ensureSeparator();
         if (this.isSequence) {
            StringBuilder line = EnumUtil.newBuilder(indent);
            line.append(this.identifier);
            line.append(":\n");
            builder.append(line.toString());
         }

         Object currentPayload = this.payload;
         if (currentPayload != null) {
            builder.append(indent);
            builder.append("payload: ");
            ValueConverter.appendValue(builder, currentPayload);
         }

         result = builder.toString();
      }

      return result;
   }
}
