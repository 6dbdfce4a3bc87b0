// Stand-in for kotlin.jvm.internal.TypeIntrinsics as ef.TypeIntrinsics (member markFunctionArity).
package ef;

public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    /** Checks that obj is a function of the given arity before a cast; throws ClassCastException otherwise. */
    public static Object markFunctionArity(int arity, Object obj) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, arity);
    }
}
