/*
 * Defines two small nodes for interpreter-lifecycle entry points. `Py_AtExit` keeps no state and
 * always forwards its single argument to `doGeneric`. `PyTruffle_FatalErrorFunc` requires an
 * `Integer` third argument. It chooses `doStrings` when the first two arguments are
 * `TruffleString` and `doGeneric` otherwise, recording each choice as a bit in `state` so that
 * later calls can dispatch without re-checking.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(PythonCextPyLifecycleBuiltins.class)
public final class PythonCextPyLifecycleBuiltinsFactory {

    @GeneratedBy(PythonCextPyLifecycleBuiltins.Py_AtExit.class)
    static final class Py_AtExitNodeGen extends PythonCextPyLifecycleBuiltins.Py_AtExit {

        private Py_AtExitNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            // Single generic path, so there is no state and no re-specialization.
            return doGeneric(arg0);
        }

        @NeverDefault
        public static PythonCextPyLifecycleBuiltins.Py_AtExit create() {
            return new Py_AtExitNodeGen();
        }

    }

    @GeneratedBy(PythonCextPyLifecycleBuiltins.PyTruffle_FatalErrorFunc.class)
    static final class PyTruffle_FatalErrorFuncNodeGen extends PythonCextPyLifecycleBuiltins.PyTruffle_FatalErrorFunc {

        /**
         * Bit 0 marks `doStrings` active and bit 1 marks `doGeneric` active; both may be set at
         * once.
         */
        @CompilerDirectives.CompilationFinal private int state;

        private PyTruffle_FatalErrorFuncNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2) {
            int state0 = this.state;
            // The `Integer` test is shared by both specializations. A different third-argument
            // type, such as `Long`, always misses here and then throws in `executeAndSpecialize`.
            if (state0 != 0 /* is-active */ && arg2 instanceof Integer) {
                int arg2CastedArg2__ = (int) (Integer) arg2;
                // `doStrings` is tried first, so two strings still reach it after `doGeneric` has
                // also become active.
                if ((state0 & 0b1) != 0 /* is-active doStrings(TruffleString, TruffleString, int) */ && arg0 instanceof TruffleString && arg1 instanceof TruffleString) {
                    TruffleString arg0CastedArg0__ = (TruffleString) arg0;
                    TruffleString arg1CastedArg1__ = (TruffleString) arg1;
                    return doStrings(arg0CastedArg0__, arg1CastedArg1__, arg2CastedArg2__);
                }
                // With only bit 1 set, two `TruffleString` arguments also run `doGeneric` here,
                // because its check has no argument-type guard.
                if ((state0 & 0b10) != 0 /* is-active doGeneric(Object, Object, int) */) {
                    return doGeneric(arg0, arg1, arg2CastedArg2__);
                }
            }
            // Invalidates compiled code so the new bit can be recorded safely.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2) {
            int state0 = this.state;
            if (arg2 instanceof Integer) {
                int arg2CastedArg2__ = (int) (Integer) arg2;
                // The pair of string types selects `doStrings`; any other combination, such as one
                // string and one other object, selects `doGeneric`.
                if (arg0 instanceof TruffleString && arg1 instanceof TruffleString) {
                    TruffleString arg0CastedArg0__ = (TruffleString) arg0;
                    TruffleString arg1CastedArg1__ = (TruffleString) arg1;
                    state0 = state0 | 0b1 /* add-active doStrings(TruffleString, TruffleString, int) */;
                    this.state = state0;
                    return doStrings(arg0CastedArg0__, arg1CastedArg1__, arg2CastedArg2__);
                } else {
                    state0 = state0 | 0b10 /* add-active doGeneric(Object, Object, int) */;
                    this.state = state0;
                    return doGeneric(arg0, arg1, arg2CastedArg2__);
                }
            } else {
                // The only unsupported case is a third argument that is not an `Integer`.
                throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
            }
        }

        @NeverDefault
        public static PythonCextPyLifecycleBuiltins.PyTruffle_FatalErrorFunc create() {
            return new PyTruffle_FatalErrorFuncNodeGen();
        }

    }
}
