/*
 * Runs one of two `printTraceBack` variants inherited from `PyTraceBackPrintNode`, chosen by
 * whether the third argument is a `PTraceback`. `execute` is the fast path: it reads the
 * specialization bits in `state_0_` and calls whichever active variant matches the argument, using
 * cached children stored in this node's fields. When nothing matches, it drops to the interpreter.
 * `executeAndSpecialize` then creates and stores the needed children, sets the matching bit and
 * makes the call, so the next call with a similar argument takes the fast path. The inlined
 * stack-trace materializer keeps its own state in higher bits of the same `state_0_` word.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.traceback.PTraceback;
import com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.GetTracebackFrameNode;
import com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltins.MaterializeTruffleStacktraceNode;
import com.oracle.graal.python.builtins.objects.traceback.TracebackBuiltinsFactory.MaterializeTruffleStacktraceNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString.EqualNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyTraceBackPrintNode.class)
public final class PyTraceBackPrintNodeGen extends PyTraceBackPrintNode {

    /**
     * One updater over `state_0_` serves both this node's own specialization bits and, through a
     * sub-range, the inlined materializer's bits.
     */
    private static final InlineSupport.StateField STATE_0_PyTraceBackPrintNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The inlined materializer gets bits 2 to 5 of `state_0_` (offset 2, length 4) and the three
     * `Node` fields below. All its mutable data lives in each host node, so a single static
     * instance can serve every node of this class.
     */
    private static final MaterializeTruffleStacktraceNode INLINED_PRINT_TRACE_BACK0_MATERIALIZE_ST_NODE_ = MaterializeTruffleStacktraceNodeGen.inline(InlineTarget.create(MaterializeTruffleStacktraceNode.class,
                    STATE_0_PyTraceBackPrintNode_UPDATER.subUpdater(2, 4),
                    ReferenceField.create(MethodHandles.lookup(), "printTraceBack0_materializeStNode__field1_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "printTraceBack0_materializeStNode__field2_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "printTraceBack0_materializeStNode__field3_", Node.class)));

    /**
     * Bit 0 (0b1) marks the `PTraceback` variant active and bit 1 (0b10) the variant for any other
     * value. The bits above belong to the inlined materializer. It is read and written only
     * through this node, and the compiler treats it as constant.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * Cached children of the `PTraceback` variant. Each is set once, on that variant's first
     * specialization, and stays null until then.
     */
    @Child private GetTracebackFrameNode printTraceBack0_getTbFrameNode_;
    @Child @UnsafeAccessedField private Node printTraceBack0_materializeStNode__field1_;
    @Child @UnsafeAccessedField private Node printTraceBack0_materializeStNode__field2_;
    @Child @UnsafeAccessedField private Node printTraceBack0_materializeStNode__field3_;
    @Child private PythonObjectFactory printTraceBack0_factory_;
    @Child private EqualNode printTraceBack0_equalNode_;
    /**
     * Cached child of the non-`PTraceback` variant, set on its first specialization.
     */
    @Child private PRaiseNode printTraceBack1_raiseNode_;

    /**
     * Instances come only from `create()`.
     */
    private PyTraceBackPrintNodeGen() {
    }

    @Override
    public void execute(VirtualFrame frameValue, PythonModule arg0Value, Object arg1Value, Object arg2Value) {
        // A single read gives every check below the same snapshot of the bits, even if another
        // thread specializes meanwhile.
        int state_0 = state_0_;
        // With neither bit set, no variant has been specialized yet and the call goes straight to
        // specialization.
        if ((state_0 & 0b11) != 0) /* is-active printTraceBack(VirtualFrame, PythonModule, Object, PTraceback, Node, GetTracebackFrameNode, MaterializeTruffleStacktraceNode, PythonObjectFactory, EqualNode) || printTraceBack(VirtualFrame, PythonModule, Object, Object, PRaiseNode) */ {
            if ((state_0 & 0b1) != 0 /* is-active printTraceBack(VirtualFrame, PythonModule, Object, PTraceback, Node, GetTracebackFrameNode, MaterializeTruffleStacktraceNode, PythonObjectFactory, EqualNode) */ && arg2Value instanceof PTraceback) {
                PTraceback arg2Value_ = (PTraceback) arg2Value;
                GetTracebackFrameNode getTbFrameNode__ = this.printTraceBack0_getTbFrameNode_;
                // The null checks make the fast path fall through to specialization rather than
                // call with a child that is not yet stored.
                if (getTbFrameNode__ != null) {
                    PythonObjectFactory factory__ = this.printTraceBack0_factory_;
                    if (factory__ != null) {
                        EqualNode equalNode__ = this.printTraceBack0_equalNode_;
                        if (equalNode__ != null) {
                            // The inlined materializer reads and writes its state through this
                            // node, so the node itself is passed as inlining target.
                            Node inliningTarget__ = this;
                            printTraceBack(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, getTbFrameNode__, INLINED_PRINT_TRACE_BACK0_MATERIALIZE_ST_NODE_, factory__, equalNode__);
                            return;
                        }
                    }
                }
            }
            // This variant also rechecks its guard. Example: with only 0b10 set and a `PTraceback`
            // argument, the guard fails, so specialization activates bit 0 and the state becomes
            // 0b11.
            if ((state_0 & 0b10) != 0 /* is-active printTraceBack(VirtualFrame, PythonModule, Object, Object, PRaiseNode) */) {
                PRaiseNode raiseNode__ = this.printTraceBack1_raiseNode_;
                if (raiseNode__ != null) {
                    if (!(PGuards.isPTraceback(arg2Value))) {
                        printTraceBack(frameValue, arg0Value, arg1Value, arg2Value, raiseNode__);
                        return;
                    }
                }
            }
        }
        // Compiled code assumed the current state, so it is invalidated before the state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
    }

    private void executeAndSpecialize(VirtualFrame frameValue, PythonModule arg0Value, Object arg1Value,
                    Object arg2Value) {
        int state_0 = state_0_;
        Node inliningTarget__ = null;
        // The `PTraceback` case is tried first. It stores its three children before setting bit 0,
        // so the fast path never sees the bit without them.
        if (arg2Value instanceof PTraceback) {
            PTraceback arg2Value_ = (PTraceback) arg2Value;
            inliningTarget__ = this;
            GetTracebackFrameNode getTbFrameNode__ = this.insert(GetTracebackFrameNode.create());
            // The cache contract forbids a null child; a null here fails at once rather than later
            // on the fast path.
            Objects.requireNonNull(getTbFrameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the fully built child visible to other threads before the field that
            // publishes it.
            VarHandle.storeStoreFence();
            this.printTraceBack0_getTbFrameNode_ = getTbFrameNode__;
            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.printTraceBack0_factory_ = factory__;
            EqualNode equalNode__ = this.insert(EqualNode.create());
            Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.printTraceBack0_equalNode_ = equalNode__;
            state_0 = state_0 | 0b1;
            // The bit is written only after all children are stored; readers check the bit first
            // and the fields after.
            state_0_ = state_0;
            // The first call is made right away with the freshly created children, so this call
            // needs no second pass through `execute`.
            printTraceBack(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, getTbFrameNode__, INLINED_PRINT_TRACE_BACK0_MATERIALIZE_ST_NODE_, factory__, equalNode__);
            return;
        }
        // Same guard as the fast path's second case, so any non-`PTraceback` value lands here and
        // activates bit 1 alongside any bit already set.
        if (!(PGuards.isPTraceback(arg2Value))) {
            PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.printTraceBack1_raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b10;
            state_0_ = state_0;
            printTraceBack(frameValue, arg0Value, arg1Value, arg2Value, raiseNode__);
            return;
        }
        // Reached only if neither guard accepts the argument. The arguments are passed so the
        // exception can report them.
        throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
    }

    /**
     * Returns a fresh node with no bits set; the first `execute` call always specializes.
     */
    @NeverDefault
    public static PyTraceBackPrintNode create() {
        return new PyTraceBackPrintNodeGen();
    }

}
