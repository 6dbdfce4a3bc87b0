// Stand-in for firebase-encoders' DataEncoder under its renamed name cd.JsonFormat.
package cd;

public final class JsonFormat {
}
