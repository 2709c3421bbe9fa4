/*
 * Supplies three specializing nodes. Two of them accept any argument, cache a PythonObjectFactory
 * child on first use and pass the argument and factory to the inherited staticmethod method. The
 * third dispatches on its second argument: a TruffleString goes to setString, the no-value PNone
 * to setNull, and anything else raises UnsupportedSpecializationException. In each node the state
 * bits only grow, and any call that misses the fast path invalidates compiled code and specializes
 * in the interpreter.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Container for the nested node classes; each one is built only through its static create method.
 */
@GeneratedBy(PythonCextFuncBuiltins.class)
public final class PythonCextFuncBuiltinsFactory {

    /**
     * Has no type guard, so any Object, including null, is accepted and forwarded.
     */
    @GeneratedBy(PythonCextFuncBuiltins.PyStaticMethod_New.class)
    static final class PyStaticMethod_NewNodeGen extends PythonCextFuncBuiltins.PyStaticMethod_New {
    
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Inserted on the first call; afterwards every call reuses this one factory.
         */
        @Node.Child private PythonObjectFactory factory;
    
        private PyStaticMethod_NewNodeGen() {
        }
    
        @Override
        public Object execute(Object arg0) {
            {
                int state_0 = state_0_;
                // A nonzero state and a non-null factory are enough, since the single
                // specialization has no guard on arg0.
                if (state_0 != 0) {
                    PythonObjectFactory factory_ = this.factory;
                    if (factory_ != null) {
                        return staticmethod(arg0, factory_);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }
        }
    
        /**
         * Has no branch that raises UnsupportedSpecializationException, unlike the frame nodes and
         * the doc node.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            // The fence after the null check orders the factory's initialising writes before it is
            // published in the field, and the state bit is set only after that.
            PythonObjectFactory factory_ = (PythonObjectFactory) super.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."); VarHandle.storeStoreFence();
            this.factory = factory_;
            state_0_ = state_0 = state_0 | 0b1;
            return staticmethod(arg0, factory_);
        }
    
        @NeverDefault
        public static PythonCextFuncBuiltins.PyStaticMethod_New create() {
            return new PyStaticMethod_NewNodeGen();
        }
    
    }

    /**
     * Same structure as the static-method node: a cached PythonObjectFactory and no guard on the
     * argument.
     */
    @GeneratedBy(PythonCextFuncBuiltins.PyClassMethod_New.class)
    static final class PyClassMethod_NewNodeGen extends PythonCextFuncBuiltins.PyClassMethod_New {
    
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PythonObjectFactory factory;
    
        private PyClassMethod_NewNodeGen() {
        }
    
        @Override
        public Object execute(Object arg0) {
            {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    PythonObjectFactory factory_ = this.factory;
                    if (factory_ != null) {
                        return staticmethod(arg0, factory_);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }
        }
    
        /**
         * Example: the first call sees state 0, inserts a factory, sets the state to 1 and
         * returns; the second call goes straight through the fast path.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            PythonObjectFactory factory_ = (PythonObjectFactory) super.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."); VarHandle.storeStoreFence();
            this.factory = factory_;
            state_0_ = state_0 = state_0 | 0b1;
            return staticmethod(arg0, factory_);
        }
    
        @NeverDefault
        public static PythonCextFuncBuiltins.PyClassMethod_New create() {
            return new PyClassMethod_NewNodeGen();
        }
    
    }

    /**
     * Chooses between two specializations on the type of arg1, tracked by separate bits so both
     * can be active at once.
     */
    @GeneratedBy(PythonCextFuncBuiltins.PyTruffleCFunction_SetDoc.class)
    static final class PyTruffleCFunction_SetDocNodeGen extends PythonCextFuncBuiltins.PyTruffleCFunction_SetDoc {
    
        /**
         * Bit 0b1 records the TruffleString case and bit 0b10 the no-value PNone case.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
    
        private PyTruffleCFunction_SetDocNodeGen() {
        }
    
        @Override
        public Object execute(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // The string case is tried first; arg0 is never checked and is passed through as
                // it is.
                if ((state_0 & 0b1) != 0 && (arg1 instanceof TruffleString)) {
                    TruffleString arg1Cast1 = (TruffleString) arg1;
                    return setString(arg0, arg1Cast1);
                }
                if ((state_0 & 0b10) != 0 && (arg1 instanceof PNone)) {
                    PNone arg1Cast0 = (PNone) arg1;
                    // A PNone other than the no-value marker fails this guard and goes to the slow
                    // path, where it throws.
                    if (PGuards.isNoValue(arg1Cast0)) {
                        return setNull(arg0, arg1Cast0);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0, arg1);
            }
        }
    
        /**
         * Example: a first call with a string sets the state to 0b01; a later call with the
         * no-value PNone misses the fast path, lands here and makes the state 0b11.
         */
        private Object executeAndSpecialize(Object arg0, Object arg1) {
            int state_0 = state_0_;
            if (arg1 instanceof TruffleString) {
                TruffleString arg1Cast1 = (TruffleString) arg1;
                state_0_ = state_0 = state_0 | 0b1;
                return setString(arg0, arg1Cast1);
            }
            if (arg1 instanceof PNone) {
                PNone arg1Cast0 = (PNone) arg1;
                if (PGuards.isNoValue(arg1Cast0)) {
                    state_0_ = state_0 = state_0 | 0b10;
                    return setNull(arg0, arg1Cast0);
                }
            }
            // Reached for null, for a PNone that is not the no-value marker and for any other
            // type; no state bit is set.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }
    
        /**
         * Returns a fresh node with state 0 on every call.
         */
        @NeverDefault
        public static PythonCextFuncBuiltins.PyTruffleCFunction_SetDoc create() {
            return new PyTruffleCFunction_SetDocNodeGen();
        }
    
    }
}
