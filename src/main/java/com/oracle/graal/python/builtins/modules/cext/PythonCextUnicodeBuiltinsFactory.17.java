package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PythonCextUnicodeBuiltins.PyUnicode_Count.class)
    static final class PyUnicode_CountNodeGen extends PythonCextUnicodeBuiltins.PyUnicode_Count {

        /**
         * Zero means no specialization yet, so the first call always takes the slow path.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private StringBuiltins.CountNode countNode_;

        private PyUnicode_CountNodeGen() {
        }

        @Override
        public Object execute(Object str, Object sub, Object start, Object end) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active State_0 */) {
                if (start instanceof Long) {
                    long startLong = (long) start;
                    if (end instanceof Long) {
                        long endLong = (long) end;
                        StringBuiltins.CountNode countNode__ = this.countNode_;
                        // The state bit can be set while this field reads null on some threads, so
                        // a null here falls through to the slow path and is never dereferenced.
                        if (countNode__ != null) {
                            return count(str, sub, startLong, endLong, countNode__);
                        }
                    }
                }
            }
            // Any miss on the fast path drops compiled code, because the slow path writes
            // compilation-final state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(str, sub, start, end);
        }

        private long executeAndSpecialize(Object str, Object sub, Object start, Object end) {
            int state_0 = state_0_;
            if (start instanceof Long) {
                long startLong = (long) start;
                if (end instanceof Long) {
                    long endLong = (long) end;
                    StringBuiltins.CountNode countNode__ = insert(StringBuiltinsFactory.CountNodeFactory.create());
                    Objects.requireNonNull(countNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publish the child before setting the state bit: a racing thread that sees
                    // state bit 0 set must also see a non-null countNode_, so these stores must
                    // not be reordered.
                    VarHandle.storeStoreFence();
                    this.countNode_ = countNode__;
                    // Bit 0 is the only state, marking that the single count specialization is
                    // active.
                    state_0 = state_0_ = state_0 | 0b1 /* add State_0 */;
                    return count(str, sub, startLong, endLong, countNode__);
                }
            }
            // Only Long start and end are handled; any other boxed type, including Integer, fails
            // here rather than being converted.
            throw new UnsupportedSpecializationException(this, null, str, sub, start, end);
        }

        @NeverDefault
        public static PythonCextUnicodeBuiltins.PyUnicode_Count create() {
            return new PyUnicode_CountNodeGen();
        }

    }

}
