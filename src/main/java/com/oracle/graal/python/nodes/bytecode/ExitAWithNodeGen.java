/*
 * Supplies the cached and uncached forms of ExitAWithNode, and both hand off to the inherited exit
 * method with a truthiness node and a raise node. The cached form starts unspecialized. Its first
 * call leaves compiled code, creates and adopts a PRaiseNode, stores it and sets bit 0 of
 * state_0_, and later calls go straight to exit. The truthiness node is one static inlined
 * instance whose per-node data sits in bits 1 to 15 of state_0_ and in three child fields on this
 * node.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ExitAWithNode.class)
public final class ExitAWithNodeGen extends ExitAWithNode {

    private static final InlineSupport.StateField STATE_0_ExitAWithNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * subUpdater(1, 15) gives the inlined node 15 bits starting at bit 1, so its flags never
     * overlap the specialization bit 0.
     */
    private static final PyObjectIsTrueNode INLINED_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_ExitAWithNode_UPDATER.subUpdater(1, 15)
                    , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                    "isTrueNode__field3_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node isTrueNode__field3_;
    /**
     * Stays null until executeAndSpecialize runs, and a null value sends execute back to
     * specialization.
     */
    @Child private PRaiseNode raiseNode_;

    private ExitAWithNodeGen() {
    }

    @Override
    public int execute(Frame frameValue,
                    int stackTop, boolean oparg) {
        int state_0 = state_0_;
        // The fast path needs both the state bit and a non-null cache, so a thread that sees the
        // bit before the field falls back to specializing instead of passing null.
        if ((state_0 & 0b1) != 0 /* is-active Generic(PRaiseNode raiseNode) */) {
            PRaiseNode raiseNode__cache = this.raiseNode_;
            if (raiseNode__cache != null) {
                // The inlined truthiness node keeps its fields on this instance, so this must be
                // the inlining target.
                Node inliningTarget = this;
                return exit((VirtualFrame) frameValue, stackTop, oparg, inliningTarget, INLINED_IS_TRUE_NODE_, raiseNode__cache);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, stackTop, oparg);
    }

    private int executeAndSpecialize(Frame frameValue, int stackTop, boolean oparg) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        inliningTarget = this;
        PRaiseNode raiseNode__cache = (insert((PRaiseNode.create())));
        raiseNode__cache = Objects.requireNonNull(raiseNode__cache, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence orders the child store before the state store that announces it.
        VarHandle.storeStoreFence();
        this.raiseNode_ = raiseNode__cache;
        state_0 = state_0 | 0b1;
        state_0_ = state_0;
        return exit((VirtualFrame) frameValue, stackTop, oparg, inliningTarget, INLINED_IS_TRUE_NODE_, raiseNode__cache);
    }

    @NeverDefault
    public static ExitAWithNode create() {
        return new ExitAWithNodeGen();
    }

    @NeverDefault
    public static ExitAWithNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(ExitAWithNode.class)
    @DenyReplace
    private static final class Uncached extends ExitAWithNode implements UnadoptableNode {

        @Override
        public int execute(Frame frameValue,
                        int stackTop, boolean oparg) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Nothing is cached: uncached helper singletons are passed on each call, with this
            // node as inlining target.
            return exit((VirtualFrame) frameValue, stackTop, oparg, this, PyObjectIsTrueNode.getUncached(), PRaiseNode.getUncached());
        }
    }
}
