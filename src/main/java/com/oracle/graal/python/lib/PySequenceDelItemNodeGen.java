/*
 * Deletes the item at an int index from an object, choosing one of two paths by the kind of
 * object. Objects that are not native go through doGenericManaged, and PythonAbstractNativeObject
 * instances go through doNative. The state_0_ word records which paths are active in bits 0 and 1,
 * and its higher bits hold the state of inlined helper nodes. execute tries each active path whose
 * guard and cached children are in place; on a miss, executeAndSpecialize creates that path's
 * children, publishes them, sets the path's bit and delegates. Uncached runs the same dispatch on
 * every call, with shared uncached helpers instead of stored children.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.ExternalFunctionWrapperInvokeNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNode;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PySequenceDelItemNode.class)
public final class PySequenceDelItemNodeGen extends PySequenceDelItemNode {

    /**
     * Gives field-name access to state_0_, so inlined helpers can keep their state in slices of
     * this node's own int instead of separate child nodes.
     */
    private static final InlineSupport.StateField STATE_0_PySequenceDelItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * subUpdater(2, 17) gives the inlined GetClassNode bits 2 through 18 of state_0_, plus one
     * child reference field.
     */
    private static final GetClassNode INLINED_GENERIC_MANAGED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_PySequenceDelItemNode_UPDATER.subUpdater(2, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericManaged_getClassNode__field1_", Node.class)));
    /**
     * The inlined flags node takes the next 6 bits (19 through 24) and two reference fields, one
     * typed Object and one Node.
     */
    private static final GetMethodsFlagsNode INLINED_GENERIC_MANAGED_GET_METHODS_FLAGS_NODE_ = GetMethodsFlagsNodeGen.inline(InlineSupport.InlineTarget.create(GetMethodsFlagsNode.class, STATE_0_PySequenceDelItemNode_UPDATER.subUpdater(19, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericManaged_getMethodsFlagsNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericManaged_getMethodsFlagsNode__field2_", Node.class)));
    /**
     * The lazy raise node needs only bit 25; its node lives in genericManaged_raise__field1_.
     */
    private static final PRaiseNode.Lazy INLINED_GENERIC_MANAGED_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PySequenceDelItemNode_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericManaged_raise__field1_", Node.class)));
    /**
     * One shared instance serves every getUncached() caller, because Uncached holds no per-node
     * state.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 marks doGenericManaged active, bit 1 marks doNative active, and bits 2 to 25 belong to
     * the inlined helpers; a value of 0 means no path has run yet.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @Child @UnsafeAccessedField private Node genericManaged_getClassNode__field1_;
    @CompilationFinal @UnsafeAccessedField private Object genericManaged_getMethodsFlagsNode__field1_;
    @Child @UnsafeAccessedField private Node genericManaged_getMethodsFlagsNode__field2_;
    /**
     * Null until the managed path is first specialized; the fast path treats null as not ready and
     * falls back to specializing.
     */
    @Child private LookupSpecialMethodSlotNode genericManaged_lookupDelItem_;
    @Child private CallBinaryMethodNode genericManaged_callDelItem_;
    @Child @UnsafeAccessedField private Node genericManaged_raise__field1_;
    /**
     * Null until the native path is first specialized, under the same null-means-not-ready rule as
     * the managed children.
     */
    @Child private PythonToNativeNode native_toNativeNode_;
    @Child private ExternalFunctionWrapperInvokeNode native_invokeNode_;

    private PySequenceDelItemNodeGen() {
    }

    @Override
    public Object execute(Frame frame, Object arg0, int arg1) {
        // Reads the field once so every check below tests the same snapshot of the bits.
        int state_0 = state_0_;
        // With neither bit 0 nor bit 1 set, this skips straight to specialization.
        if ((state_0 & 0b11) != 0 /* is-active doGenericManaged(VirtualFrame, Object, int, Node, GetClassNode, GetMethodsFlagsNode, LookupSpecialMethodSlotNode, CallBinaryMethodNode, Lazy) || doNative(VirtualFrame, PythonAbstractNativeObject, int, Node, PythonToNativeNode, ExternalFunctionWrapperInvokeNode) */) {
            if ((state_0 & 0b1) != 0 /* is-active doGenericManaged(VirtualFrame, Object, int, Node, GetClassNode, GetMethodsFlagsNode, LookupSpecialMethodSlotNode, CallBinaryMethodNode, Lazy) */) {
                LookupSpecialMethodSlotNode lookupDelItem__ = genericManaged_lookupDelItem_;
                if (lookupDelItem__ != null) {
                    CallBinaryMethodNode callDelItem__ = genericManaged_callDelItem_;
                    if (callDelItem__ != null) {
                        // The guard is checked again because the bit only says the path was
                        // activated once; with state 0b11 and a native argument, this test fails
                        // and control moves to the native check.
                        if (!PGuards.isNativeObject(arg0))  {
                            return PySequenceDelItemNode.doGenericManaged((VirtualFrame) frame, arg0, arg1, this, INLINED_GENERIC_MANAGED_GET_CLASS_NODE_, INLINED_GENERIC_MANAGED_GET_METHODS_FLAGS_NODE_, lookupDelItem__, callDelItem__, INLINED_GENERIC_MANAGED_RAISE_);
                        }
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active doNative(VirtualFrame, PythonAbstractNativeObject, int, Node, PythonToNativeNode, ExternalFunctionWrapperInvokeNode) */) {
                // Only the PythonAbstractNativeObject type qualifies here, so a native object of
                // any other class falls through to specialization.
                if (arg0 instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0_ = (PythonAbstractNativeObject) arg0;
                    PythonToNativeNode toNativeNode__ = native_toNativeNode_;
                    if (toNativeNode__ != null) {
                        ExternalFunctionWrapperInvokeNode invokeNode__ = native_invokeNode_;
                        if (invokeNode__ != null) {
                            return PySequenceDelItemNode.doNative((VirtualFrame) frame, arg0_, arg1, this, toNativeNode__, invokeNode__);
                        }
                    }
                }
            }
        }
        // No active path matched, so compiled code that assumed the current state is dropped, and
        // the state changes in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, arg0, arg1);
    }

    private Object executeAndSpecialize(Frame frame, Object arg0, int arg1) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        // Tested first, so any object that is not native takes the managed path; only native
        // objects reach the second test.
        if (!PGuards.isNativeObject(arg0)) {
            inliningTarget = this;
            LookupSpecialMethodSlotNode lookupDelItem__ = (LookupSpecialMethodSlotNode) insert((LookupSpecialMethodSlotNode.create(SpecialMethodSlot.DelItem)));
            // The fast path uses null to mean "not created yet", so a null from create() would
            // leave the path never ready; it fails here instead.
            java.util.Objects.requireNonNull(lookupDelItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the adopted child fully visible before its reference is stored, so
            // another thread reading the field never sees a half-built node.
            VarHandle.storeStoreFence();
            this.genericManaged_lookupDelItem_ = lookupDelItem__;
            CallBinaryMethodNode callDelItem__ = (CallBinaryMethodNode) insert((CallBinaryMethodNode.create()));
            java.util.Objects.requireNonNull(callDelItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.genericManaged_callDelItem_ = callDelItem__;
            // The bit is set only after both children are stored, so a reader that sees bit 0 also
            // finds both fields filled.
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGenericManaged(VirtualFrame, Object, int, Node, GetClassNode, GetMethodsFlagsNode, LookupSpecialMethodSlotNode, CallBinaryMethodNode, Lazy) */;
            // Passes this as the inlining target, so the inlined helpers find their state in this
            // node's fields.
            return PySequenceDelItemNode.doGenericManaged((VirtualFrame) frame, arg0, arg1, inliningTarget, INLINED_GENERIC_MANAGED_GET_CLASS_NODE_, INLINED_GENERIC_MANAGED_GET_METHODS_FLAGS_NODE_, lookupDelItem__, callDelItem__, INLINED_GENERIC_MANAGED_RAISE_);
        }
        Node inliningTarget1 = null;
        if (arg0 instanceof PythonAbstractNativeObject) {
            PythonAbstractNativeObject arg0_ = (PythonAbstractNativeObject) arg0;
            inliningTarget1 = this;
            PythonToNativeNode toNativeNode__ = (PythonToNativeNode) insert((PythonToNativeNode.create()));
            java.util.Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.native_toNativeNode_ = toNativeNode__;
            ExternalFunctionWrapperInvokeNode invokeNode__ = (ExternalFunctionWrapperInvokeNode) insert((ExternalFunctionWrapperInvokeNode.create()));
            java.util.Objects.requireNonNull(invokeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.native_invokeNode_ = invokeNode__;
            // Bits are ORed in, so once both paths have been seen state_0_ holds 0b11 in its low
            // bits and execute tries both.
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active doNative(VirtualFrame, PythonAbstractNativeObject, int, Node, PythonToNativeNode, ExternalFunctionWrapperInvokeNode) */;
            return PySequenceDelItemNode.doNative((VirtualFrame) frame, arg0_, arg1, inliningTarget1, toNativeNode__, invokeNode__);
        }
        // Reached only for an object that is native but is not a PythonAbstractNativeObject.
        throw new UnsupportedSpecializationException(this, null, arg0, arg1);
    }

    /**
     * The boundary keeps building the exception out of compiled code; the uncached path uses it so
     * its throw stays off the fast path.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2LI(Node thiz, Object arg0, int arg1) {
        return new UnsupportedSpecializationException(thiz, null, arg0, arg1);
    }

    /**
     * Each call returns a fresh node with state 0, which specializes on its first execution.
     */
    @NeverDefault
    public static PySequenceDelItemNode create() {
        return new PySequenceDelItemNodeGen();
    }

    @NeverDefault
    public static PySequenceDelItemNode getUncached() {
        return UNCACHED;
    }

    /**
     * Never adopted into a tree and never replaced, so the one instance can be shared by every
     * caller.
     */
    @GeneratedBy(PySequenceDelItemNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceDelItemNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Object arg0, int arg1) {
            // The uncached node runs only in the interpreter, so any compiled caller is sent back
            // there first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Same guard order as the cached node, so a given argument takes the same path in
            // both.
            if (!PGuards.isNativeObject(arg0)) {
                return PySequenceDelItemNode.doGenericManaged((VirtualFrame) frame, arg0, arg1, this, GetClassNode.getUncached(), GetMethodsFlagsNodeGen.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.DelItem), CallBinaryMethodNode.getUncached(), PRaiseNode.Lazy.getUncached());
            }
            if (arg0 instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0_ = (PythonAbstractNativeObject) arg0;
                return PySequenceDelItemNode.doNative((VirtualFrame) frame, arg0_, arg1, this, PythonToNativeNode.getUncached(), ExternalFunctionWrapperInvokeNode.getUncached());
            }
            throw PySequenceDelItemNodeGen.newUnsupportedSpecializationException2LI(this, arg0, arg1);
        }
    }
}
