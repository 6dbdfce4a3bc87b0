// Stand-in for kotlin.jvm.functions.Function1 as functions.SingleArgFunction.
package functions;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1<Object, Object> {
}
