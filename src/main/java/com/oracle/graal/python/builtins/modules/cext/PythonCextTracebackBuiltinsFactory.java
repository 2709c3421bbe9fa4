/*
 * Supplies the specializing nodes for _PyTraceback_Add and PyTraceBack_Here. Each node starts with
 * no active case, so the first execute call falls through to executeAndSpecialize. That method
 * checks the argument types, creates and inserts the cached children, sets the active flag in
 * state_0_, and then runs the matching tbHere. Later calls with the same argument types go
 * straight to tbHere with the cached children. _PyTraceback_AddNodeGen creates a
 * PyTraceBack_HereNodeGen as one of its children, so adding a traceback entry passes through both
 * nodes in turn.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.builtins.objects.traceback.MaterializeLazyTracebackNode;
import com.oracle.graal.python.builtins.objects.traceback.MaterializeLazyTracebackNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextTracebackBuiltins.class)
public final class PythonCextTracebackBuiltinsFactory {

    /**
     * @see PythonCextTracebackBuiltins._PyTraceback_Add
     */
    @GeneratedBy(PythonCextTracebackBuiltins._PyTraceback_Add.class)
    static final class _PyTraceback_AddNodeGen extends PythonCextTracebackBuiltins._PyTraceback_Add {

        /**
         * Zero means no case is active yet. executeAndSpecialize sets bit 0 once all three
         * children are stored.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PythonCextCodeBuiltins.PyCode_NewEmpty newCode_;
        @Child private PythonCextTracebackBuiltins.PyTraceBack_Here pyTraceBackHereNode_;
        @Child private PythonObjectFactory factory_;

        private _PyTraceback_AddNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Arguments are the function name, the file name and the line number, in that order.
            // The line must be a boxed Integer: a Long 12, for example, fails this check and is
            // later rejected during specialization.
            if ((state_0 != 0 /* is-active tbHere(TruffleString, TruffleString, int) */) && arg0Value instanceof TruffleString && arg1Value instanceof TruffleString && arg2Value instanceof Integer) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                TruffleString arg1Value_ = (TruffleString) arg1Value;
                int arg2Value_ = (int) arg2Value;
                PythonCextCodeBuiltins.PyCode_NewEmpty newCode__ = this.newCode_;
                // Each cached child is also null-checked. A thread that sees the flag before it
                // sees the children therefore falls back to the slow path instead of passing null
                // into tbHere.
                if (newCode__ != null) {
                    PythonCextTracebackBuiltins.PyTraceBack_Here pyTraceBackHereNode__ = this.pyTraceBackHereNode_;
                    if (pyTraceBackHereNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            return PythonCextTracebackBuiltins._PyTraceback_Add.tbHere(arg0Value_, arg1Value_, arg2Value_, newCode__, pyTraceBackHereNode__, factory__);
                        }
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code is discarded before
            // executeAndSpecialize gets a chance to change it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof TruffleString && arg1Value instanceof TruffleString && arg2Value instanceof Integer) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                TruffleString arg1Value_ = (TruffleString) arg1Value;
                int arg2Value_ = (int) arg2Value;
                // insert adopts the new node as a child of this node before it is stored in the
                // field.
                PythonCextCodeBuiltins.PyCode_NewEmpty newCode__ = this.insert(PythonCextCodeBuiltinsFactory.PyCode_NewEmptyNodeGen.create());
                Objects.requireNonNull(newCode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before the field write that publishes
                // it. Another thread that reads a non-null field therefore sees a fully built
                // node.
                VarHandle.storeStoreFence();
                this.newCode_ = newCode__;
                PythonCextTracebackBuiltins.PyTraceBack_Here pyTraceBackHereNode__ = this.insert(PyTraceBack_HereNodeGen.create());
                Objects.requireNonNull(pyTraceBackHereNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.pyTraceBackHereNode_ = pyTraceBackHereNode__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The flag is set only after all three children are in place, which matches the
                // null checks in execute.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active tbHere(TruffleString, TruffleString, int) */;
                return PythonCextTracebackBuiltins._PyTraceback_Add.tbHere(arg0Value_, arg1Value_, arg2Value_, newCode__, pyTraceBackHereNode__, factory__);
            }
            // Reached for any other argument types, including null, because instanceof is false
            // for null.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextTracebackBuiltins._PyTraceback_Add create() {
            return new _PyTraceback_AddNodeGen();
        }
    }

    /**
     * @see PythonCextTracebackBuiltins.PyTraceBack_Here
     */
    @GeneratedBy(PythonCextTracebackBuiltins.PyTraceBack_Here.class)
    static final class PyTraceBack_HereNodeGen extends PythonCextTracebackBuiltins.PyTraceBack_Here {

        /**
         * There is a single state word: bit 0 flags the PFrame case, and bits 1 to 2
         * (subUpdater(1, 2)) belong to the inlined traceback materializer.
         */
        private static final InlineSupport.StateField STATE_0_PyTraceBack_Here_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The materializer is one static instance shared by every PyTraceBack_Here node. Its
         * per-node state lives in state_0_ and in materializeLazyTracebackNode__field1_, which it
         * reaches through the inlining target, and that target is this node.
         */
        private static final MaterializeLazyTracebackNode INLINED_MATERIALIZE_LAZY_TRACEBACK_NODE_ = MaterializeLazyTracebackNodeGen.inline(InlineSupport.InlineTarget.create(MaterializeLazyTracebackNode.class, PyTraceBack_HereNodeGen.STATE_0_PyTraceBack_Here_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "materializeLazyTracebackNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node materializeLazyTracebackNode__field1_;
        /**
         * The factory is the only ordinary cached child here. It is created on the first
         * specializing call and published with a fence.
         */
        @Child private PythonObjectFactory factory_;

        private PyTraceBack_HereNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // The fast path needs both the flag and a non-null factory, for the same reason as in
            // _PyTraceback_AddNodeGen.
            if ((state_0 & 0b1) != 0 /* is-active tbHere(PFrame, Node, MaterializeLazyTracebackNode, PythonObjectFactory) */ && arg0Value instanceof PFrame) {
                PFrame arg0Value_ = (PFrame) arg0Value;
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextTracebackBuiltins.PyTraceBack_Here.tbHere(arg0Value_, inliningTarget__, INLINED_MATERIALIZE_LAZY_TRACEBACK_NODE_, factory__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Returns int because tbHere returns int; execute hands the value back boxed as an Object.
         */
        private int executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PFrame) {
                PFrame arg0Value_ = (PFrame) arg0Value;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The flag is set after the factory is stored, so execute never sees the flag set
                // while the factory is still missing.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active tbHere(PFrame, Node, MaterializeLazyTracebackNode, PythonObjectFactory) */;
                Node inliningTarget__ = this;
                return PythonCextTracebackBuiltins.PyTraceBack_Here.tbHere(arg0Value_, inliningTarget__, INLINED_MATERIALIZE_LAZY_TRACEBACK_NODE_, factory__);
            }
            // Anything that is not a PFrame, including null, is rejected with the argument
            // attached.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        /**
         * The constructor is private, so this is the only way to obtain the node, as
         * _PyTraceback_AddNodeGen does when it specializes.
         */
        @NeverDefault
        public static PythonCextTracebackBuiltins.PyTraceBack_Here create() {
            return new PyTraceBack_HereNodeGen();
        }
    }
}
