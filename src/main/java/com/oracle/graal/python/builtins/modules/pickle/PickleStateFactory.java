/*
 * Builds the node that initializes a PickleState. Both variants pass the state to the inherited
 * init method together with three helpers: a raise node, an attribute lookup node and a callable
 * check node. The cached node embeds the three helpers in its own fields and in one state word, so
 * a single node instance carries all their profiling. The uncached singleton passes each helper's
 * uncached form instead and runs behind a compilation boundary.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PickleState.class)
public final class PickleStateFactory {

    @GeneratedBy(PickleState.PickleStateInitNode.class)
    public static final class PickleStateInitNodeGen extends PickleState.PickleStateInitNode {

        /**
         * One int state word is shared by all three inlined helpers, and each helper gets its own
         * bit range of it through subUpdater.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The raise helper owns 1 bit at offset 0 and keeps the node it creates lazily in
         * raiseNode__field1_.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(0, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        /**
         * Attribute lookup owns 2 bits from offset 1 (bits 1 and 2) plus two child slots. Widening
         * any range here means shifting the later offsets so the ranges stay disjoint.
         */
        private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_UPDATER.subUpdater(1, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
        /**
         * The callable check takes 8 bits from offset 3, i.e. bits 3 through 10, directly after
         * the attribute lookup's range.
         */
        private static final PyCallableCheckNode INLINED_CALLABLE_CHECK = PyCallableCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyCallableCheckNode.class, STATE_UPDATER.subUpdater(3, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callableCheck__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compiled code treats the helpers' specialization bits as constants, so any change to
         * them must invalidate that code.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;

        @Child @InlineSupport.UnsafeAccessedField private Node callableCheck__field1_;

        private PickleStateInitNodeGen() {
        }

        @Override
        public void execute(PickleState target) {
            // Passing this node as the inlining target makes the static inlined helpers read and
            // write this instance's fields, so their state lives per node even though the helper
            // objects are shared.
            Node inliningTarget = this;
            init(target, inliningTarget, INLINED_RAISE_NODE, INLINED_GET_ATTR, INLINED_CALLABLE_CHECK);
        }

        @NeverDefault
        public static PickleState.PickleStateInitNode create() {
            return new PickleStateInitNodeGen();
        }

        @NeverDefault
        public static PickleState.PickleStateInitNode getUncached() {
            // One shared instance is used everywhere, since it keeps no per-call-site state.
            return UNCACHED;
        }

        @GeneratedBy(PickleState.PickleStateInitNode.class)
        @DenyReplace
        private static final class Uncached extends PickleState.PickleStateInitNode implements UnadoptableNode {

            /**
             * The uncached helpers are kept out of partial evaluation by running this call behind
             * a boundary.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(PickleState target) {
                init(target, this, PRaiseNode.Lazy.getUncached(), PyObjectGetAttr.getUncached(), PyCallableCheckNodeGen.getUncached());
            }

        }
    }
}
