/*
 * Implements the PyFloatFromString node by sending each input to doString or doGeneric and keeping
 * per-site caches for them. The inlined form keeps its state in host fields. Bits 0-2 of the first
 * state word mark which paths are active, bit 3 belongs to the inlined raise node, and the whole
 * second word belongs to the inlined repr node. The execute methods read those bits and try the
 * active paths in order; when none matches, they deoptimize and executeAndSpecialize builds the
 * needed cache, sets its bit and makes the call. The uncached form keeps no caches and passes
 * uncached helper nodes on every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyFloatFromString.class)
public final class PyFloatFromStringNodeGen {
    /**
     * Shared instance returned by getUncached; it needs no parent node and holds no caches.
     */
    private static final Uncached UNCACHED = new Uncached();
    /**
     * Resolved once for the class: create(objectValue) yields an acquire library specialized to
     * that value's receiver type, while getUncached() yields one that handles any receiver.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @NeverDefault
    public static PyFloatFromString getUncached() {
        return UNCACHED;
    }

    /**
     * Builds a node that has no storage of its own and instead uses the thirteen host fields
     * listed here. They are a 4-bit and a 31-bit state field, then eleven node references, which
     * the Inlined constructor takes by index 0 to 12. The host must declare them in exactly this
     * order and width.
     */
    @NeverDefault
    public static PyFloatFromString inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Inlined variant: one instance serves a host because every execute call is given the
     * inliningTarget that owns the state and cache fields, which is why it is never adopted into a
     * tree or replaced.
     */
    @GeneratedBy(PyFloatFromString.class)
    @DenyReplace
    private static final class Inlined extends PyFloatFromString implements UnadoptableNode {
        /**
         * Bit 0 enables doString, bit 1 the per-type doGeneric list and bit 2 the doGeneric
         * fallback with an uncached acquire library; bit 3 is handed to raiseNode.
         */
        private final InlineSupport.StateField state_0_;
        private final InlineSupport.StateField state_1_;
        /**
         * The seven reference slots owned by the inlined reprNode; they are only passed on to it
         * and never read here.
         */
        private final InlineSupport.ReferenceField<Node> reprNode_field1_;
        private final InlineSupport.ReferenceField<Node> reprNode_field2_;
        private final InlineSupport.ReferenceField<Node> reprNode_field3_;
        private final InlineSupport.ReferenceField<Node> reprNode_field4_;
        private final InlineSupport.ReferenceField<Node> reprNode_field5_;
        private final InlineSupport.ReferenceField<Node> reprNode_field6_;
        private final InlineSupport.ReferenceField<Node> reprNode_field7_;
        private final InlineSupport.ReferenceField<Node> raiseNode_field1_;
        private final InlineSupport.ReferenceField<TruffleString.ToJavaStringNode> string_toJavaStringNode_;
        /**
         * Head of a linked list of at most three Generic0Data entries, each bound to one receiver
         * type of the acquire library.
         */
        private final InlineSupport.ReferenceField<Generic0Data> generic0_cache;
        /**
         * Single fallback entry, used once the list above has overflowed and bit 2 has been set.
         */
        private final InlineSupport.ReferenceField<Generic1Data> generic1_cache;

        /**
         * Sub-nodes inlined into parts of this node's fields and passed unchanged to both doString
         * and doGeneric.
         */
        private final PyObjectReprAsTruffleStringNode reprNode;
        private final PRaiseNode.Lazy raiseNode;

        private Inlined(InlineSupport.InlineTarget target0) {
            assert target0.getTargetClass().isAssignableFrom(PyFloatFromString.class);
            this.state_0_ = target0.getState(0, 4);
            this.state_1_ = target0.getState(1, 31);
            this.reprNode_field1_ = target0.getReference(2, Node.class);
            this.reprNode_field2_ = target0.getReference(3, Node.class);
            this.reprNode_field3_ = target0.getReference(4, Node.class);
            this.reprNode_field4_ = target0.getReference(5, Node.class);
            this.reprNode_field5_ = target0.getReference(6, Node.class);
            this.reprNode_field6_ = target0.getReference(7, Node.class);
            this.reprNode_field7_ = target0.getReference(8, Node.class);
            this.raiseNode_field1_ = target0.getReference(9, Node.class);
            this.string_toJavaStringNode_ = target0.getReference(10, TruffleString.ToJavaStringNode.class);
            this.generic0_cache = target0.getReference(11, Generic0Data.class);
            this.generic1_cache = target0.getReference(12, Generic1Data.class);
            // reprNode takes all 31 bits of state_1 and references 2 to 8, so changing the width
            // or order of those slots would make it read another node's data.
            this.reprNode = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, this.state_1_.subUpdater(0, 31), this.reprNode_field1_, this.reprNode_field2_, this.reprNode_field3_, this.reprNode_field4_, this.reprNode_field5_, this.reprNode_field6_, this.reprNode_field7_));
            // raiseNode gets one bit, bit 3 of state_0, just above the three specialization bits
            // that the execute methods mask with 0b111.
            this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, this.state_0_.subUpdater(3, 1), this.raiseNode_field1_));
        }

        /**
         * Fast path for any value. It tries doString for a TruffleString, then each cached
         * doGeneric entry whose acquire library accepts the value, then the fallback entry; a miss
         * leads to respecialization.
         */
        @Override
        @ExplodeLoop
        public double execute(Frame frameValue, Node inliningTarget, Object objectValue) {
            int state_0 = this.state_0_.get(inliningTarget);
            // If no specialization bit is set yet, for example on the first call with state 0,
            // this block is skipped and the call goes straight to executeAndSpecialize.
            if ((state_0 & 0b111) != 0 /* is-active doString(VirtualFrame, Node, TruffleString, ToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) || doGeneric(VirtualFrame, Node, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */) {
                if ((state_0 & 0b1) != 0 /* is-active doString(VirtualFrame, Node, TruffleString, ToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */
                        && objectValue instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) objectValue;
                    {
                        TruffleString.ToJavaStringNode stringNode__ = this.string_toJavaStringNode_.get(inliningTarget);
                        // Only a non-null cached node counts as a hit; otherwise the value falls
                        // through to the doGeneric checks.
                        if (stringNode__ != null) {
                            return PyFloatFromString.doString((VirtualFrame) frameValue, inliningTarget, arg1Value_, stringNode__, this.reprNode, this.raiseNode);
                        }
                    }
                }
                if ((state_0 & 0b110) != 0 /* is-active doGeneric(VirtualFrame, Node, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */) {
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Node, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */) {
                        // Walks the list from the newest entry, and the first entry whose acquire
                        // library accepts the value handles it. @ExplodeLoop unrolls this walk in
                        // compiled code, which works because the list never holds more than three
                        // entries.
                        for (Generic0Data s1_ = this.generic0_cache.get(inliningTarget); s1_ != null; s1_ = s1_.next_) {
                            if ((s1_.acquireLib_.accepts((objectValue)))) {
                                return PyFloatFromString.doGeneric((VirtualFrame) frameValue, inliningTarget, objectValue, s1_.indirectCallData_, s1_.acquireLib_, s1_.accessLib_, s1_.cast_, this.reprNode, this.raiseNode);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, Node, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */) {
                        Generic1Data s2_ = this.generic1_cache.get(inliningTarget);
                        if (s2_ != null) {
                            // The uncached acquire library is called while inliningTarget is the
                            // current encapsulating node, and the previous node is restored in
                            // finally even if doGeneric throws.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(inliningTarget);
                            try {
                                PythonBufferAcquireLibrary acquireLibraryNode__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                return PyFloatFromString.doGeneric((VirtualFrame) frameValue, inliningTarget, objectValue, s2_.indirectCallData_, acquireLibraryNode__, s2_.accessLib_, s2_.cast_, this.reprNode, this.raiseNode);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
            }
            // No active path matched, so the compiled code that assumed this state is invalidated
            // and the node specializes in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, objectValue);
        }

        /**
         * Overload for callers that already hold a TruffleString. It tries the paths in the same
         * order without the instanceof test, and a miss still goes through executeAndSpecialize,
         * which picks doString for any TruffleString.
         */
        @Override
        @ExplodeLoop
        public double execute(Frame frameValue, Node inliningTarget, TruffleString truffleString) {
            int state_0 = this.state_0_.get(inliningTarget);
            if ((state_0 & 0b111) != 0 /* is-active doString(VirtualFrame, Node, TruffleString, ToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) || doGeneric(VirtualFrame, Node, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */) {
                if ((state_0 & 0b1) != 0 /* is-active doString(VirtualFrame, Node, TruffleString, ToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */) {
                    {
                        TruffleString.ToJavaStringNode stringNode__ = this.string_toJavaStringNode_.get(inliningTarget);
                        if (stringNode__ != null) {
                            return PyFloatFromString.doString((VirtualFrame) frameValue, inliningTarget, truffleString, stringNode__, this.reprNode, this.raiseNode);
                        }
                    }
                }
                if ((state_0 & 0b110) != 0 /* is-active doGeneric(VirtualFrame, Node, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */) {
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Node, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */) {
                        for (Generic0Data s1_ = this.generic0_cache.get(inliningTarget); s1_ != null; s1_ = s1_.next_) {
                            if ((s1_.acquireLib_.accepts((truffleString)))) {
                                return PyFloatFromString.doGeneric((VirtualFrame) frameValue, inliningTarget, truffleString, s1_.indirectCallData_, s1_.acquireLib_, s1_.accessLib_, s1_.cast_, this.reprNode, this.raiseNode);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, Node, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */) {
                        Generic1Data s2_ = this.generic1_cache.get(inliningTarget);
                        if (s2_ != null) {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(inliningTarget);
                            try {
                                PythonBufferAcquireLibrary acquireLibraryNode__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                return PyFloatFromString.doGeneric((VirtualFrame) frameValue, inliningTarget, truffleString, s2_.indirectCallData_, acquireLibraryNode__, s2_.accessLib_, s2_.cast_, this.reprNode, this.raiseNode);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, truffleString);
        }

        /**
         * Runs in the interpreter after a miss. It picks the first applicable specialization for
         * the value, records that path's cache and state bit, and makes the call itself, so the
         * caller gets its result from this first run.
         */
        private double executeAndSpecialize(Frame frameValue, Node inliningTarget, Object objectValue) {
            int state_0 = this.state_0_.get(inliningTarget);
            // Every TruffleString goes to doString: a fresh ToJavaStringNode is inserted under
            // inliningTarget and stored before bit 0 is set.
            if (objectValue instanceof TruffleString) {
                TruffleString arg1Value_ = (TruffleString) objectValue;
                TruffleString.ToJavaStringNode stringNode__ = inliningTarget.insert((TruffleString.ToJavaStringNode.create()));
                Objects.requireNonNull(stringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the node's construction before it is stored in the shared field that the
                // fast path reads.
                VarHandle.storeStoreFence();
                this.string_toJavaStringNode_.set(inliningTarget, stringNode__);
                state_0 = state_0 | 0b1 /* add-active doString(VirtualFrame, Node, TruffleString, ToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */;
                this.state_0_.set(inliningTarget, state_0);
                return PyFloatFromString.doString((VirtualFrame) frameValue, inliningTarget, arg1Value_, stringNode__, this.reprNode, this.raiseNode);
            }
            // Once bit 2 is set, the per-type list is never rebuilt, and every non-string value
            // goes to the fallback entry.
            if ((state_0 & 0b100) == 0 /* is-not-active doGeneric(VirtualFrame, Node, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */) {
                while (true) {
                    int count1_ = 0;
                    // The head is read volatile and kept as s1_original, so the later
                    // compareAndSet only succeeds if no other thread changed the list in the
                    // meantime.
                    Generic0Data s1_ = this.generic0_cache.getVolatile(inliningTarget);
                    Generic0Data s1_original = s1_;
                    while (s1_ != null) {
                        if ((s1_.acquireLib_.accepts((objectValue)))) {
                            break;
                        }
                        s1_ = s1_.next_;
                        count1_++;
                    }
                    if (s1_ == null) {
                        // A new entry is added only while fewer than three exist. With three
                        // entries that all reject the value, count1_ is 3, s1_ stays null and the
                        // code falls through to the fallback below.
                        if (count1_ < (3)) {
                            // The new entry is prepended, with its next_ pointing at the old head.
                            s1_ = inliningTarget.insert((new Generic0Data(s1_original)));
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(inliningTarget);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.indirectCallData_ = indirectCallData__;
                            // The acquire library is specialized to this value's type, and its
                            // accepts check is what routes later values of that type to this
                            // entry.
                            PythonBufferAcquireLibrary acquireLib__ = s1_.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(objectValue)));
                            Objects.requireNonNull(acquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.acquireLib_ = acquireLib__;
                            PythonBufferAccessLibrary accessLib__ = s1_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                            Objects.requireNonNull(accessLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.accessLib_ = accessLib__;
                            CastToJavaStringNode cast__ = s1_.insert((CastToJavaStringNodeGen.create()));
                            Objects.requireNonNull(cast__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.cast_ = cast__;
                            // If the race is lost, the new entry is dropped and the search
                            // restarts from the current head, which may now hold an entry that
                            // accepts the value.
                            if (!this.generic0_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                // The cache list changed concurrently - retry the lookup.
                                continue;
                            }
                            state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, Node, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */;
                            this.state_0_.set(inliningTarget, state_0);
                        }
                    }
                    // Either an existing entry accepted the value or a new one was just added.
                    if (s1_ != null) {
                        return PyFloatFromString.doGeneric((VirtualFrame) frameValue, inliningTarget, objectValue, s1_.indirectCallData_, s1_.acquireLib_, s1_.accessLib_, s1_.cast_, this.reprNode, this.raiseNode);
                    }
                    // Reached only when the list is full and no entry accepted the value.
                    break;
                }
            }
            {
                PythonBufferAcquireLibrary acquireLib__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(inliningTarget);
                try {
                    // Builds the single fallback entry. It keeps the indirect-call data, a
                    // dispatched access library and a cast node, but fetches an uncached acquire
                    // library on each call so that any number of receiver types is handled.
                    Generic1Data s2_ = inliningTarget.insert((new Generic1Data()));
                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(inliningTarget);
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.indirectCallData_ = indirectCallData__;
                    acquireLib__ = (PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached());
                    PythonBufferAccessLibrary accessLib__ = s2_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                    Objects.requireNonNull(accessLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.accessLib_ = accessLib__;
                    CastToJavaStringNode cast__ = s2_.insert((CastToJavaStringNodeGen.create()));
                    Objects.requireNonNull(cast__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.cast_ = cast__;
                    // Makes the entry's fields visible before the entry itself is stored.
                    VarHandle.storeStoreFence();
                    this.generic1_cache.set(inliningTarget, s2_);
                    // Drops the per-type list and clears bit 1, so later calls use only this
                    // entry; for example, state 0b011 becomes 0b101.
                    this.generic0_cache.set(inliningTarget, null);
                    state_0 = (state_0 & 0xfffffffd /* remove-inactive doGeneric(VirtualFrame, Node, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */) | 0b100 /* add-active doGeneric(VirtualFrame, Node, Object, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, CastToJavaStringNode, PyObjectReprAsTruffleStringNode, PRaiseNode.Lazy) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return PyFloatFromString.doGeneric((VirtualFrame) frameValue, inliningTarget, objectValue, indirectCallData__, acquireLib__, accessLib__, cast__, this.reprNode, this.raiseNode);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
        }
    }

    /**
     * One cache entry for the per-type doGeneric path; entries form a singly linked list through
     * next_, newest first.
     */
    @GeneratedBy(PyFloatFromString.class)
    @DenyReplace
    private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child Generic0Data next_;
        /**
         * Fixed once the entry is built, so compiled code can treat it as a constant.
         */
        @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
        @Node.Child PythonBufferAcquireLibrary acquireLib_;
        @Node.Child PythonBufferAccessLibrary accessLib_;
        @Node.Child CastToJavaStringNode cast_;

        Generic0Data(Generic0Data next_) {
            this.next_ = next_;
        }
    }

    /**
     * Cache entry for the fallback doGeneric path; it has no acquire library field because that
     * path uses the uncached one.
     */
    @GeneratedBy(PyFloatFromString.class)
    @DenyReplace
    private static final class Generic1Data extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
        @Node.Child PythonBufferAccessLibrary accessLib_;
        @Node.Child CastToJavaStringNode cast_;

        Generic1Data() {
        }
    }

    /**
     * Variant used outside a node tree: every call transfers to the interpreter and passes
     * uncached helpers, so it keeps no state.
     */
    @GeneratedBy(PyFloatFromString.class)
    @DenyReplace
    private static final class Uncached extends PyFloatFromString implements UnadoptableNode {
        @Override
        public double execute(Frame frameValue, Node inliningTarget, Object objectValue) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Same routing as the inlined form: TruffleStrings go to doString, and everything else
            // goes to doGeneric with an acquire library looked up for this value.
            if (objectValue instanceof TruffleString) {
                TruffleString arg1Value_ = (TruffleString) objectValue;
                return PyFloatFromString.doString((VirtualFrame) frameValue, inliningTarget, arg1Value_, TruffleString.ToJavaStringNode.getUncached(), PyObjectReprAsTruffleStringNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
            }
            return PyFloatFromString.doGeneric((VirtualFrame) frameValue, inliningTarget, objectValue, IndirectCallData.getUncached(), PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(objectValue), PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), CastToJavaStringNode.getUncached(), PyObjectReprAsTruffleStringNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
        }

        @Override
        public double execute(Frame frameValue, Node inliningTarget, TruffleString truffleString) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return PyFloatFromString.doString((VirtualFrame) frameValue, inliningTarget, truffleString, TruffleString.ToJavaStringNode.getUncached(), PyObjectReprAsTruffleStringNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
        }
    }
}
