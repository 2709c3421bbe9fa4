/*
 * Supplies the concrete Truffle node for PyFile_WriteObject, which passes obj, file and an int
 * flags value to writeStr along with str, repr, attribute-lookup, call and lazy-raise helpers.
 * execute takes the fast path only when the specialization bit is set, flags is an Integer and all
 * three cached children are non-null. Otherwise it deoptimizes, and executeAndSpecialize creates
 * the children, publishes each one behind a store-store fence, sets the bit and calls writeStr. A
 * flags value of any other type matches no specialization and raises
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextFileBuiltins.class)
public final class PythonCextFileBuiltinsFactory {

    @GeneratedBy(PythonCextFileBuiltins.PyFile_WriteObject.class)
    static final class PyFile_WriteObjectNodeGen extends PythonCextFileBuiltins.PyFile_WriteObject {

        private final static InlineSupport.StateField STATE_0_PyFile_WriteObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined PyObjectGetAttr keeps its state in bits 1 and 2 of state_0_ via
         * subUpdater(1, 2), and its children in the two getAttr slots.
         */
        private final static PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, PyFile_WriteObjectNodeGen.STATE_0_PyFile_WriteObject_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_",
                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
        /**
         * The inlined lazy raise node takes bit 3; with bit 0 as this node's flag, the ranges 0, 1
         * to 2 and 3 do not overlap.
         */
        private final static PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyFile_WriteObjectNodeGen.STATE_0_PyFile_WriteObject_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private BuiltinConstructors.StrNode strNode_;
        @Node.Child private BuiltinFunctions.ReprNode reprNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;
        @Node.Child private CallNode callNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyFile_WriteObjectNodeGen() {
        }

        @Override
        public Object execute(Object obj, Object file, Object flags) {
            int state_0 = state_0_;
            // Every cached child is checked for null as well as the bit, so a partly published set
            // of children falls back to the slow path.
            if ((state_0 & 0b1) != 0 /* is-active writeStr(Object, Object, int, Node, StrNode, ReprNode, PyObjectGetAttr, CallNode, Lazy) */ && flags instanceof Integer) {
                int flags_ = (int) flags;
                BuiltinConstructors.StrNode strNode__ = this.strNode_;
                if (strNode__ != null) {
                    BuiltinFunctions.ReprNode reprNode__ = this.reprNode_;
                    if (reprNode__ != null) {
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            Node inliningTarget__ = this;
                            return PythonCextFileBuiltins.PyFile_WriteObject.writeStr(obj, file, flags_, inliningTarget__, strNode__, reprNode__, INLINED_GET_ATTR_, callNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(obj, file, flags);
        }

        /**
         * writeStr's result is returned as an int here and boxed when execute returns it as an
         * Object.
         */
        private int executeAndSpecialize(Object obj, Object file, Object flags) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (flags instanceof Integer) {
                int flags_ = (int) flags;
                inliningTarget__ = this;
                // Each child is inserted, checked, fenced and stored before the next one is
                // created, so a reader that sees a field as non-null sees a built node.
                BuiltinConstructors.StrNode strNode__ = this.insert((BuiltinConstructors.StrNode.create()));
                Objects.requireNonNull(strNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.strNode_ = strNode__;
                BuiltinFunctions.ReprNode reprNode__ = this.insert((BuiltinFunctionsFactory.ReprNodeFactory.create()));
                Objects.requireNonNull(reprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.reprNode_ = reprNode__;
                CallNode callNode__ = this.insert((CallNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // The bit is set only after all three children are stored, so later calls take the
                // fast path.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active writeStr(Object, Object, int, Node, StrNode, ReprNode, PyObjectGetAttr, CallNode, Lazy) */;
                return PythonCextFileBuiltins.PyFile_WriteObject.writeStr(obj, file, flags_, inliningTarget__, strNode__, reprNode__, INLINED_GET_ATTR_, callNode__, INLINED_RAISE_NODE_);
            }
            // A flags value that is not an Integer, for example a Long, always ends here.
            throw new UnsupportedSpecializationException(this, null, obj, file, flags);
        }

        @NeverDefault
        public static PythonCextFileBuiltins.PyFile_WriteObject create() {
            return new PyFile_WriteObjectNodeGen();
        }

    }

}
