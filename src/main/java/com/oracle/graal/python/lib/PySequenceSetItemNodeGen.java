/*
 * Writes a value into a sequence at an int index by choosing one of two paths: objects that
 * PGuards.isNativeObject rejects go to doGenericManaged, which gets the class, its method flags,
 * the SetItem special-method slot and a ternary call node, while PythonAbstractNativeObject
 * instances go to doNative, which converts to native and invokes an external function wrapper. A
 * cached node starts with no active path; execute tests the flag bits in state_0_ and otherwise
 * drops to executeAndSpecialize, which creates and stores the children, sets the path's bit and
 * runs it. The Uncached singleton makes the same choice on every call with uncached helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallTernaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PySequenceSetItemNode.class)
public final class PySequenceSetItemNodeGen extends PySequenceSetItemNode {

    /**
     * One int holds both the two path flags (bits 0 and 1) and the packed state of the inlined
     * helper nodes, so every subUpdater range below starts at bit 2 or higher.
     */
    private static final InlineSupport.StateField STATE_0_PySequenceSetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The inlined GetClassNode owns 17 bits starting at bit 2 (bits 2 to 18) plus one child
     * reference field.
     */
    private static final GetClassNode INLINED_GENERIC_MANAGED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_PySequenceSetItemNode_UPDATER.subUpdater(2, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericManaged_getClassNode__field1_", Node.class)));
    /**
     * The inlined GetMethodsFlagsNode owns bits 19 to 24 (6 bits) and two reference fields, one of
     * them a compilation-final Object.
     */
    private static final GetMethodsFlagsNode INLINED_GENERIC_MANAGED_GET_METHODS_FLAGS_NODE_ = GetMethodsFlagsNodeGen.inline(InlineSupport.InlineTarget.create(GetMethodsFlagsNode.class, STATE_0_PySequenceSetItemNode_UPDATER.subUpdater(19, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericManaged_getMethodsFlagsNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericManaged_getMethodsFlagsNode__field2_", Node.class)));
    /**
     * The lazy raise node needs a single bit, 25, so bits 0 to 25 of state_0_ are in use.
     */
    private static final PRaiseNode.Lazy INLINED_GENERIC_MANAGED_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PySequenceSetItemNode_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericManaged_raise__field1_", Node.class)));

    /**
     * Shared stateless instance handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Compilation-final, so compiled code folds these bits as constants; any change must go
     * through the interpreter after transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node genericManaged_getClassNode__field1_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object genericManaged_getMethodsFlagsNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node genericManaged_getMethodsFlagsNode__field2_;
    @Node.Child private LookupSpecialMethodSlotNode genericManaged_lookupSetItem_;
    @Node.Child private CallTernaryMethodNode genericManaged_callSetItem_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node genericManaged_raise__field1_;
    @Node.Child private CApiTransitions.PythonToNativeNode native_toNativeNode_;
    @Node.Child private ExternalFunctionNodes.ExternalFunctionWrapperInvokeNode native_invokeNode_;

    private PySequenceSetItemNodeGen() {
    }

    @Override
    public Object execute(Frame frame, Object sequence, int index, Object value) {
        // Reading state once gives every check below the same snapshot.
        int state = state_0_;
        // bit 0: doGenericManaged is active, bit 1: doNative is active
        if ((state & 0b11) != 0) {
            // The managed guard is rechecked on every call, so a native object with only bit 0 set
            // falls through to the native test instead.
            if ((state & 0b1) != 0) {
                LookupSpecialMethodSlotNode lookupSetItemNode = genericManaged_lookupSetItem_;
                // The cached children are read into locals and null-checked; a null child sends
                // the call on to specialization rather than using an unset node.
                if (lookupSetItemNode != null) {
                    CallTernaryMethodNode callSetItemNode = genericManaged_callSetItem_;
                    if (callSetItemNode != null) {
                        if (!PGuards.isNativeObject(sequence)) {
                            // Inlined helpers locate their bits and fields through the inlining
                            // target, which must be this node.
                            Node inliningTarget = this;
                            return doGenericManaged((VirtualFrame) frame, sequence, index, value, inliningTarget, INLINED_GENERIC_MANAGED_GET_CLASS_NODE_, INLINED_GENERIC_MANAGED_GET_METHODS_FLAGS_NODE_, lookupSetItemNode, callSetItemNode, INLINED_GENERIC_MANAGED_RAISE_);
                        }
                    }
                }
            }
            if ((state & 0b10) != 0) {
                // The native path needs the concrete PythonAbstractNativeObject type for doNative,
                // so it checks instanceof rather than the PGuards predicate.
                if (sequence instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject sequence_ = (PythonAbstractNativeObject) sequence;
                    CApiTransitions.PythonToNativeNode toNativeNode = native_toNativeNode_;
                    if (toNativeNode != null) {
                        ExternalFunctionNodes.ExternalFunctionWrapperInvokeNode invokeNode = native_invokeNode_;
                        if (invokeNode != null) {
                            Node nativeInliningTarget = this;
                            return doNative((VirtualFrame) frame, sequence_, index, value, nativeInliningTarget, toNativeNode, invokeNode);
                        }
                    }
                }
            }
        }
        // Reaching here means no active path accepted the arguments, so the state is about to
        // change and compiled code built on the old state is discarded first.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, sequence, index, value);
    }

    private Object executeAndSpecialize(Frame frame, Object sequence, int index, Object value) {
        int state = state_0_;
        Node inliningTarget = null;
        // Managed is tested first, so an object reaches the native branch only if PGuards reports
        // it native and it is also a PythonAbstractNativeObject.
        if (!PGuards.isNativeObject(sequence)) {
            inliningTarget = this;
            // insert adopts the new node as a child of this node before it is stored in a field.
            LookupSpecialMethodSlotNode lookupSetItemNode = this.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.SetItem));
            Objects.requireNonNull(lookupSetItemNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the writes so another thread cannot see the field before the node
            // it points to is fully built.
            VarHandle.storeStoreFence();
            this.genericManaged_lookupSetItem_ = lookupSetItemNode;
            CallTernaryMethodNode callSetItemNode = this.insert(CallTernaryMethodNode.create());
            Objects.requireNonNull(callSetItemNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.genericManaged_callSetItem_ = callSetItemNode;
            // The bit is set only after both children are stored, so a fast path that sees bit 0
            // also finds non-null children.
            this.state_0_ = state = state | 0b1;
            return doGenericManaged((VirtualFrame) frame, sequence, index, value, inliningTarget, INLINED_GENERIC_MANAGED_GET_CLASS_NODE_, INLINED_GENERIC_MANAGED_GET_METHODS_FLAGS_NODE_, lookupSetItemNode, callSetItemNode, INLINED_GENERIC_MANAGED_RAISE_);
        }
        Node nativeInliningTarget = null;
        if (sequence instanceof PythonAbstractNativeObject) {
            PythonAbstractNativeObject sequence_ = (PythonAbstractNativeObject) sequence;
            nativeInliningTarget = this;
            CApiTransitions.PythonToNativeNode toNativeNode = this.insert(CApiTransitions.PythonToNativeNode.create());
            Objects.requireNonNull(toNativeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.native_toNativeNode_ = toNativeNode;
            ExternalFunctionNodes.ExternalFunctionWrapperInvokeNode invokeNode = this.insert(ExternalFunctionNodes.ExternalFunctionWrapperInvokeNode.create());
            Objects.requireNonNull(invokeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.native_invokeNode_ = invokeNode;
            // Bits accumulate, so a node that has seen both kinds of object keeps both paths
            // active (state 0b11) and never drops one.
            this.state_0_ = state = state | 0b10;
            return doNative((VirtualFrame) frame, sequence_, index, value, nativeInliningTarget, toNativeNode, invokeNode);
        }
        // Thrown when no guard accepts the object, for example one that PGuards reports native but
        // that is not a PythonAbstractNativeObject; no state bit or child is set in that case.
        throw new UnsupportedSpecializationException(this, null, sequence, index, value);
    }

    /**
     * TruffleBoundary keeps building the exception out of compiled code, since it only happens on
     * a failing call.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object sequence, int index, Object value) {
        return new UnsupportedSpecializationException(thisNode, null, sequence, index, value);
    }

    /**
     * Each call returns a new node with state 0, so its first execute always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static PySequenceSetItemNode create() {
        return new PySequenceSetItemNodeGen();
    }

    @NeverDefault
    public static PySequenceSetItemNode getUncached() {
        return UNCACHED;
    }

    /**
     * DenyReplace and UnadoptableNode let this singleton serve callers in many trees without being
     * adopted or replaced by any of them.
     */
    @GeneratedBy(PySequenceSetItemNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceSetItemNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Object sequence, int index, Object value) {
            Node inliningTarget;
            // The uncached node always runs in the interpreter, and this call keeps it out of
            // compiled code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (!PGuards.isNativeObject(sequence)) {
                inliningTarget = this;
                // The helpers are fetched as uncached instances on every call, so nothing is
                // specialized or remembered between calls.
                return doGenericManaged((VirtualFrame) frame, sequence, index, value, inliningTarget, GetClassNode.getUncached(), GetMethodsFlagsNodeGen.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.SetItem), CallTernaryMethodNode.getUncached(), PRaiseNode.Lazy.getUncached());
            }
            if (sequence instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject sequence_ = (PythonAbstractNativeObject) sequence;
                Node nativeInliningTarget = this;
                return doNative((VirtualFrame) frame, sequence_, index, value, nativeInliningTarget, CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodes.ExternalFunctionWrapperInvokeNode.getUncached());
            }
            // Unlike the cached node, the exception is built through the boundary method and not
            // inline.
            throw newUnsupportedSpecializationException(this, sequence, index, value);
        }
    }
}
