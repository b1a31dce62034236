// Stand-in for the JSON library's token kinds (Gson's JsonToken).
package g.f.d.f0;

public enum b {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
