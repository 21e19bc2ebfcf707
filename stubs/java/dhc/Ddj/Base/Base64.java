// Stand-in for the Base64 helper the JWT decoder uses: standard or URL-safe alphabet, padded or not.
package dhc.Ddj.Base;

public class Base64 {
    public static byte[] decodeBase64(String s) {
        return android.util.Base64.decode(s.replace('+', '-').replace('/', '_'), android.util.Base64.URL_SAFE);
    }
}
