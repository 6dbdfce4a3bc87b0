// Stand-in for firebase-encoders' DataEncoder as cd.JsonFormat.
package cd;

public final class JsonFormat {
}
