/*
 * Turns an object into a Python string by choosing a path from the kind of data it gets. PBytes
 * values are decoded with the given encoding and errors. TruffleString and PString inputs go to
 * their own handlers, which share one raise node. Every other object is treated as a buffer,
 * acquired and decoded. An inlined variant keeps its case flags and profile bits in a 10-bit state
 * field owned by the host node, and adds cases lazily in executeAndSpecialize; an uncached variant
 * repeats the same checks with uncached helpers on every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the two entry points: inline builds a node whose state lives in fields of a host
 * node, and getUncached returns a shared instance that works without any cached state.
 */
@GeneratedBy(PyUnicodeFromEncodedObject.class)
public final class PyUnicodeFromEncodedObjectNodeGen {

    @GeneratedBy(PyUnicodeFromEncodedObject.class)
    @DenyReplace
    private static final class Inlined extends PyUnicodeFromEncodedObject implements UnadoptableNode {

        /**
         * Ten bits. Bits 0 to 4 mark which of doBytes, doString, doPString and the two doBuffer
         * cases are active. Bits 5 and 6 hold the bytes empty-string profile, and bits 7 to 9 hold
         * the state of the bytes decode node.
         */
        private final StateField state_0_;
        /**
         * Shared by doString and doPString: whichever case specializes first creates it, and the
         * other reuses it.
         */
        private final ReferenceField<PRaiseNode> raiseNode;
        /**
         * These three references are handed to the inlined decode node of the bytes case as its
         * own child slots.
         */
        private final ReferenceField<Node> bytes_decode__field1_;
        private final ReferenceField<Node> bytes_decode__field2_;
        private final ReferenceField<Node> bytes_decode__field3_;
        /**
         * Head of a linked list of per-type buffer entries; new entries are pushed at the front.
         */
        private final ReferenceField<Buffer0Data> buffer0_cache;
        /**
         * Single generic buffer entry; once it is set, buffer0_cache is cleared and is not filled
         * again.
         */
        private final ReferenceField<Buffer1Data> buffer1_cache;
        private final InlinedConditionProfile bytes_emptyStringProfile_;
        private final PyUnicodeDecode bytes_decode_;
        /**
         * The buffer profiles and decoders keep their bits in the state field of the Buffer0Data
         * or Buffer1Data entry passed as their inlining target, not in state_0_, so each cache
         * entry profiles on its own.
         */
        private final InlinedConditionProfile buffer0_emptyStringProfile_;
        private final PyUnicodeDecode buffer0_decode_;
        private final InlinedConditionProfile buffer1_emptyStringProfile_;
        private final PyUnicodeDecode buffer1_decode_;

        private Inlined(InlineSupport.InlineTarget target) {
            super();
            // The target must be able to host this node, or the field indices below would address
            // the wrong slots.
            assert target.getTargetClass().isAssignableFrom(PyUnicodeFromEncodedObject.class);
            this.state_0_ = target.getState(0, 10);
            this.raiseNode = target.getReference(1, PRaiseNode.class);
            this.bytes_decode__field1_ = target.getReference(2, Node.class);
            this.bytes_decode__field2_ = target.getReference(3, Node.class);
            this.bytes_decode__field3_ = target.getReference(4, Node.class);
            this.buffer0_cache = target.getReference(5, Buffer0Data.class);
            this.buffer1_cache = target.getReference(6, Buffer1Data.class);
            // The bytes profile takes bits 5 and 6 and the bytes decoder takes bits 7 to 9, right
            // after the five case flags: 5 + 2 + 3 gives the ten bits the state field must have.
            this.bytes_emptyStringProfile_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(5, 2)));
            this.bytes_decode_ = PyUnicodeDecodeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyUnicodeDecode.class, state_0_.subUpdater(7, 3), bytes_decode__field1_, bytes_decode__field2_, bytes_decode__field3_));
            this.buffer0_emptyStringProfile_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUFFER0__PY_UNICODE_FROM_ENCODED_OBJECT_BUFFER0_STATE_0_UPDATER.subUpdater(0, 2)));
            // The decoder's child references are private fields of Buffer0Data, reached through
            // its lookup, so each cache entry holds its own decode children.
            this.buffer0_decode_ = PyUnicodeDecodeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyUnicodeDecode.class,
                                            BUFFER0__PY_UNICODE_FROM_ENCODED_OBJECT_BUFFER0_STATE_0_UPDATER.subUpdater(2, 3),
                                            InlineSupport.ReferenceField.create(Buffer0Data.lookup_(), "buffer0_decode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Buffer0Data.lookup_(), "buffer0_decode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(Buffer0Data.lookup_(), "buffer0_decode__field3_", Node.class)));
            this.buffer1_emptyStringProfile_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUFFER1__PY_UNICODE_FROM_ENCODED_OBJECT_BUFFER1_STATE_0_UPDATER.subUpdater(0, 2)));
            this.buffer1_decode_ = PyUnicodeDecodeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyUnicodeDecode.class,
                                            BUFFER1__PY_UNICODE_FROM_ENCODED_OBJECT_BUFFER1_STATE_0_UPDATER.subUpdater(2, 3),
                                            InlineSupport.ReferenceField.create(Buffer1Data.lookup_(), "buffer1_decode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(Buffer1Data.lookup_(), "buffer1_decode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(Buffer1Data.lookup_(), "buffer1_decode__field3_", Node.class)));
        }

        /**
         * Fast path: tries the active cases in the order bytes, TruffleString, PString, per-type
         * buffer, generic buffer. Only when none of them matches does it drop to the interpreter
         * and specialize.
         */
        @Override
        @ExplodeLoop
        public Object execute(Frame frameValue, Node inliningTarget, Object data, Object encoding, Object errors) {
            int state_0 = state_0_.get(inliningTarget);
            // When bits 0 to 4 are all clear, nothing is specialized yet and the whole chain is
            // skipped.
            if ((state_0 & 0b11111) != 0 /* is-state_0 doBytes(VirtualFrame, Node, PBytes, Object, Object, InlinedConditionProfile, PyUnicodeDecode) || doString(VirtualFrame, TruffleString, Object, Object, PRaiseNode) || doPString(VirtualFrame, PString, Object, Object, PRaiseNode) || doBuffer(VirtualFrame, Buffer0Data, Object, Object, Object, IndirectCallData, InlinedConditionProfile, PythonBufferAcquireLibrary, PyUnicodeDecode, PythonBufferAccessLibrary, PythonObjectFactory) || doBuffer(VirtualFrame, Buffer1Data, Object, Object, Object, IndirectCallData, InlinedConditionProfile, PythonBufferAcquireLibrary, PyUnicodeDecode, PythonBufferAccessLibrary, PythonObjectFactory) */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doBytes(VirtualFrame, Node, PBytes, Object, Object, InlinedConditionProfile, PyUnicodeDecode) */ && data instanceof PBytes) {
                    PBytes dataCast0 = (PBytes) data;
                    // In assertions, checks that the passed host really carries the fields this
                    // node was inlined with.
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, bytes_decode__field1_, bytes_decode__field2_, bytes_decode__field3_);
                    return doBytes((VirtualFrame) frameValue, inliningTarget, dataCast0, encoding, errors, bytes_emptyStringProfile_, bytes_decode_);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doString(VirtualFrame, TruffleString, Object, Object, PRaiseNode) */ && data instanceof TruffleString) {
                    TruffleString dataCast1 = (TruffleString) data;
                    PRaiseNode raiseNodeValue_ = this.raiseNode.get(inliningTarget);
                    // A null raise node means the shared cache is not yet filled for this host;
                    // the call then falls through to executeAndSpecialize, which creates it.
                    if (raiseNodeValue_ != null) {
                        return doString((VirtualFrame) frameValue, dataCast1, encoding, errors, raiseNodeValue_);
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doPString(VirtualFrame, PString, Object, Object, PRaiseNode) */ && data instanceof PString) {
                    PString dataCast2 = (PString) data;
                    PRaiseNode raiseNodeValue1_ = this.raiseNode.get(inliningTarget);
                    if (raiseNodeValue1_ != null) {
                        return doPString((VirtualFrame) frameValue, dataCast2, encoding, errors, raiseNodeValue1_);
                    }
                }
                if ((state_0 & 0b11000) != 0 /* is-state_0 doBuffer(VirtualFrame, Buffer0Data, Object, Object, Object, IndirectCallData, InlinedConditionProfile, PythonBufferAcquireLibrary, PyUnicodeDecode, PythonBufferAccessLibrary, PythonObjectFactory) || doBuffer(VirtualFrame, Buffer1Data, Object, Object, Object, IndirectCallData, InlinedConditionProfile, PythonBufferAcquireLibrary, PyUnicodeDecode, PythonBufferAccessLibrary, PythonObjectFactory) */) {
                    if ((state_0 & 0b1000) != 0 /* is-state_0 doBuffer(VirtualFrame, Buffer0Data, Object, Object, Object, IndirectCallData, InlinedConditionProfile, PythonBufferAcquireLibrary, PyUnicodeDecode, PythonBufferAccessLibrary, PythonObjectFactory) */) {
                        // Walks at most three entries, and the first entry whose acquire library
                        // accepts data wins. ExplodeLoop unrolls this walk in compiled code, which
                        // works because the list only grows in the interpreter.
                        for (Buffer0Data s3_ = this.buffer0_cache.get(inliningTarget); s3_ != null; s3_ = s3_.next_) {
                            // Bytes and string inputs are kept out of the buffer path, so they
                            // always reach their own cases even if a buffer library would accept
                            // them.
                            if ((s3_.bufferAcquireLib_.accepts(data)) && (!PGuards.isPBytes(data)) && (!PGuards.isString(data))) {
                                return doBuffer((VirtualFrame) frameValue, s3_, data, encoding, errors, s3_.indirectCallNode_, buffer0_emptyStringProfile_, s3_.bufferAcquireLib_, buffer0_decode_, s3_.bufferLib_, s3_.factory_);
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-state_0 doBuffer(VirtualFrame, Buffer1Data, Object, Object, Object, IndirectCallData, InlinedConditionProfile, PythonBufferAcquireLibrary, PyUnicodeDecode, PythonBufferAccessLibrary, PythonObjectFactory) */) {
                        // The generic entry has no type check of its own, so any non-bytes,
                        // non-string object is served here.
                        Buffer1Data s4_ = this.buffer1_cache.get(inliningTarget);
                        if (s4_ != null && (!PGuards.isPBytes(data)) && (!PGuards.isString(data))) {
                            // The uncached acquire library runs with the host as encapsulating
                            // node. The previous node is restored in finally, even when doBuffer
                            // throws.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(inliningTarget);
                            try {
                                PythonBufferAcquireLibrary bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                return doBuffer((VirtualFrame) frameValue, s4_, data, encoding, errors, s4_.indirectCallNode_, buffer1_emptyStringProfile_, bufferAcquireLib__, buffer1_decode_, s4_.bufferLib_, s4_.factory_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
            }
            // Reaching this point means compiled code met an input no active case serves, so the
            // compiled code is invalidated before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, data, encoding, errors);
        }

        /**
         * Slow path: picks the case from the type of data, records it in state_0_ and in any
         * caches, then runs it. Later calls with the same kind of input take the fast path in
         * execute.
         */
        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object data, Object encoding, Object errors) {
            int state_0 = state_0_.get(inliningTarget);
            if (data instanceof PBytes) {
                PBytes dataCast0 = (PBytes) data;
                state_0 = state_0 | 0b1; /* add-state_0 doBytes(VirtualFrame, Node, PBytes, Object, Object, InlinedConditionProfile, PyUnicodeDecode) */
                // The flag is stored before the call, so a nested or later execute already sees
                // it.
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, bytes_decode__field1_, bytes_decode__field2_, bytes_decode__field3_);
                return doBytes((VirtualFrame) frameValue, inliningTarget, dataCast0, encoding, errors, bytes_emptyStringProfile_, bytes_decode_);
            } else if (data instanceof TruffleString) {
                TruffleString dataCast1 = (TruffleString) data;
                // Reuses the raise node if doPString already created it; otherwise inserts a fresh
                // one under the host.
                PRaiseNode raiseNodeValue_shared = this.raiseNode.get(inliningTarget);
                PRaiseNode raiseNodeValue_;
                if (raiseNodeValue_shared != null) {
                    raiseNodeValue_ = raiseNodeValue_shared;
                } else {
                    raiseNodeValue_ = inliningTarget.insert(PRaiseNode.create());
                    if (raiseNodeValue_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached " +
                                        "initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The fence makes the new node's fields visible before its reference is published
                // to other threads reading raiseNode. The null check leaves an existing node in
                // place.
                if (this.raiseNode.get(inliningTarget) == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode.set(inliningTarget, raiseNodeValue_);
                }
                state_0 = state_0 | 0b10; /* add-state_0 doString(VirtualFrame, TruffleString, Object, Object, PRaiseNode) */
                this.state_0_.set(inliningTarget, state_0);
                return doString((VirtualFrame) frameValue, dataCast1, encoding, errors, raiseNodeValue_);
            } else if (data instanceof PString) {
                PString dataCast2 = (PString) data;
                // Same shared raise node as the TruffleString case, so whichever of the two string
                // cases runs first fills it for both.
                PRaiseNode raiseNodeValue1_shared = this.raiseNode.get(inliningTarget);
                PRaiseNode raiseNodeValue1_;
                if (raiseNodeValue1_shared != null) {
                    raiseNodeValue1_ = raiseNodeValue1_shared;
                } else {
                    raiseNodeValue1_ = inliningTarget.insert(PRaiseNode.create());
                    if (raiseNodeValue1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached " +
                                        "initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode.get(inliningTarget) == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode.set(inliningTarget, raiseNodeValue1_);
                }
                state_0 = state_0 | 0b100; /* add-state_0 doPString(VirtualFrame, PString, Object, Object, PRaiseNode) */
                this.state_0_.set(inliningTarget, state_0);
                return doPString((VirtualFrame) frameValue, dataCast2, encoding, errors, raiseNodeValue1_);
            } else {
                // Skipped once the generic buffer case is active, so no per-type entries are made
                // after the switch.
                if ((state_0 & 0b10000) == 0) {
                    // Retry loop for the compare-and-set below: if another thread changed the list
                    // head meanwhile, the walk starts over from the new head.
                    while (true) {
                        int count3_ = 0;
                        // Volatile read, so the snapshot compared later is the current head and
                        // not a stale one.
                        Buffer0Data s3_ = this.buffer0_cache.getVolatile(inliningTarget);
                        Buffer0Data s3_original = s3_;
                        while (s3_ != null) {
                            if ((s3_.bufferAcquireLib_.accepts(data)) && (!PGuards.isPBytes(data)) && (!PGuards.isString(data))) {
                                break;
                            }
                            s3_ = s3_.next_;
                            count3_++;
                        }
                        if (s3_ == null) {
                            // At most three entries. For example, with three buffer types already
                            // cached, a fourth type walks all three, count3_ becomes 3, no entry
                            // is added, and control passes to the generic case below.
                            if ((!PGuards.isPBytes(data)) && (!PGuards.isString(data)) && count3_ < (3)) {
                                // The new entry points at the old head, so it becomes the front of
                                // the list.
                                s3_ = inliningTarget.insert(new Buffer0Data(s3_original));
                                IndirectCallData indirectCallNode__ = IndirectCallData.createFor(s3_);
                                Objects.requireNonNull(indirectCallNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.indirectCallNode_ = indirectCallNode__;
                                // This acquire library is created for the current data; its
                                // accepts check is what later matches inputs of the same kind to
                                // this entry.
                                PythonBufferAcquireLibrary bufferAcquireLib__ = s3_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(data));
                                Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.bufferAcquireLib_ = bufferAcquireLib__;
                                // The access library is dispatched with a limit of 3 receiver
                                // types.
                                PythonBufferAccessLibrary bufferLib__ = s3_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.bufferLib_ = bufferLib__;
                                PythonObjectFactory factory__ = s3_.insert(PythonObjectFactory.create());
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.factory_ = factory__;
                                // Publishes the filled entry only if the head is still the one
                                // read above; on failure the entry is dropped and the loop
                                // retries.
                                if (!this.buffer0_cache.compareAndSet(inliningTarget, s3_original, s3_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1000; /* add-state_0 doBuffer(VirtualFrame, Buffer0Data, Object, Object, Object, IndirectCallData, InlinedConditionProfile, PythonBufferAcquireLibrary, PyUnicodeDecode, PythonBufferAccessLibrary, PythonObjectFactory) */
                                this.state_0_.set(inliningTarget, state_0);
                            }
                        }
                        // Null here means the per-type path declined, either because of the bytes
                        // or string guard or because the list is full.
                        if (s3_ != null) {
                            return doBuffer((VirtualFrame) frameValue, s3_, data, encoding, errors, s3_.indirectCallNode_, buffer0_emptyStringProfile_, s3_.bufferAcquireLib_, buffer0_decode_, s3_.bufferLib_, s3_.factory_);
                        }
                        break;
                    }
                }
                {
                    // Generic case: one entry serves every remaining buffer type through the
                    // uncached acquire library, which is why no acquire library is stored in the
                    // entry.
                    PythonBufferAcquireLibrary bufferAcquireLib__1 = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(inliningTarget);
                    try {
                        if ((!PGuards.isPBytes(data)) && (!PGuards.isString(data))) {
                            Buffer1Data s4_ = inliningTarget.insert(new Buffer1Data());
                            IndirectCallData indirectCallNode__ = IndirectCallData.createFor(s4_);
                            Objects.requireNonNull(indirectCallNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s4_.indirectCallNode_ = indirectCallNode__;
                            bufferAcquireLib__1 = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                            PythonBufferAccessLibrary bufferLib__ = s4_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s4_.bufferLib_ = bufferLib__;
                            PythonObjectFactory factory__ = s4_.insert(PythonObjectFactory.create());
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s4_.factory_ = factory__;
                            // Fence before publishing, so a reader of buffer1_cache never sees the
                            // entry with unset fields.
                            VarHandle.storeStoreFence();
                            this.buffer1_cache.set(inliningTarget, s4_);
                            // Drops the per-type entries and clears bit 3 (mask 0xfffffff7) while
                            // setting bit 4, so the generic case replaces the per-type case rather
                            // than running beside it.
                            this.buffer0_cache.set(inliningTarget, null);
                            state_0 = state_0 & 0xfffffff7; /* remove-state_0 doBuffer(VirtualFrame, Buffer0Data, Object, Object, Object, IndirectCallData, InlinedConditionProfile, PythonBufferAcquireLibrary, PyUnicodeDecode, PythonBufferAccessLibrary, PythonObjectFactory) */
                            state_0 = state_0 | 0b10000; /* add-state_0 doBuffer(VirtualFrame, Buffer1Data, Object, Object, Object, IndirectCallData, InlinedConditionProfile, PythonBufferAcquireLibrary, PyUnicodeDecode, PythonBufferAccessLibrary, PythonObjectFactory) */
                            this.state_0_.set(inliningTarget, state_0);
                            return doBuffer((VirtualFrame) frameValue, s4_, data, encoding, errors, indirectCallNode__, buffer1_emptyStringProfile_, bufferAcquireLib__1, buffer1_decode_, bufferLib__, factory__);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }
            // Reached only when data fails the not-bytes and not-string guards of the buffer cases
            // without being a PBytes, TruffleString or PString instance.
            throw newUnsupportedSpecializationException4(this, inliningTarget, data, encoding, errors);
        }
    }

    /**
     * Variant with no cached state, for callers where no host node holds fields; it checks the
     * cases in the same order on every call.
     */
    @GeneratedBy(PyUnicodeFromEncodedObject.class)
    @DenyReplace
    private static final class Uncached extends PyUnicodeFromEncodedObject implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object data, Object encoding, Object errors) {
            // Any compiled code that reaches this variant is sent back to the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (data instanceof PBytes) {
                PBytes dataCast0 = (PBytes) data;
                return PyUnicodeFromEncodedObject.doBytes((VirtualFrame) frameValue, inliningTarget, dataCast0, encoding, errors, InlinedConditionProfile.getUncached(), PyUnicodeDecodeNodeGen.getUncached());
            }
            if (data instanceof TruffleString) {
                TruffleString dataCast1 = (TruffleString) data;
                return PyUnicodeFromEncodedObject.doString((VirtualFrame) frameValue, dataCast1, encoding, errors, PRaiseNode.getUncached());
            }
            if (data instanceof PString) {
                PString dataCast2 = (PString) data;
                return PyUnicodeFromEncodedObject.doPString((VirtualFrame) frameValue, dataCast2, encoding, errors, PRaiseNode.getUncached());
            }
            if ((!PGuards.isPBytes(data)) && (!PGuards.isString(data))) {
                // The acquire library is fetched on each call for the given data. The host itself
                // serves as inlining target, since there is no cache entry.
                return PyUnicodeFromEncodedObject.doBuffer((VirtualFrame) frameValue, inliningTarget, data, encoding, errors, IndirectCallData.getUncached(), InlinedConditionProfile.getUncached(), PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(data), PyUnicodeDecodeNodeGen.getUncached(), PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), PythonObjectFactory.getUncached());
            }
            throw newUnsupportedSpecializationException4(this, inliningTarget, data, encoding, errors);
        }
    }

    @SuppressWarnings("unused")
    @GeneratedBy(PyUnicodeFromEncodedObject.class)
    @DenyReplace
    private static final class Buffer0Data extends Node implements SpecializationDataNode {

        @Child Buffer0Data next_;
        /**
         * Holds this entry's empty-string profile in bits 0 and 1 and its decode state in bits 2
         * to 4.
         */
        @CompilationFinal @UnsafeAccessedField private int buffer0_state_0_;
        @CompilationFinal IndirectCallData indirectCallNode_;
        @Child PythonBufferAcquireLibrary bufferAcquireLib_;
        @Child @UnsafeAccessedField private Node buffer0_decode__field1_;
        @Child @UnsafeAccessedField private Node buffer0_decode__field2_;
        @Child @UnsafeAccessedField private Node buffer0_decode__field3_;
        @Child PythonBufferAccessLibrary bufferLib_;
        @Child PythonObjectFactory factory_;

        /**
         * The entry is created with its link to the current head; the other fields are filled
         * before the entry is published by compare-and-set.
         */
        Buffer0Data(Buffer0Data next_) {
            this.next_ = next_;
        }

        /**
         * Lets StateField and ReferenceField reach the private fields of this class.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @SuppressWarnings("unused")
    @GeneratedBy(PyUnicodeFromEncodedObject.class)
    @DenyReplace
    private static final class Buffer1Data extends Node implements SpecializationDataNode {

        /**
         * Same layout as the per-type entry: profile in bits 0 and 1, decode state in bits 2 to 4.
         */
        @CompilationFinal @UnsafeAccessedField private int buffer1_state_0_;
        @CompilationFinal IndirectCallData indirectCallNode_;
        @Child @UnsafeAccessedField private Node buffer1_decode__field1_;
        @Child @UnsafeAccessedField private Node buffer1_decode__field2_;
        @Child @UnsafeAccessedField private Node buffer1_decode__field3_;
        @Child PythonBufferAccessLibrary bufferLib_;
        @Child PythonObjectFactory factory_;

        Buffer1Data() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Updaters for the per-entry state ints; the buffer profiles and decoders in Inlined read
     * their bits through them, from the entry passed as inlining target.
     */
    private static final StateField BUFFER0__PY_UNICODE_FROM_ENCODED_OBJECT_BUFFER0_STATE_0_UPDATER = StateField.create(Buffer0Data.lookup_(), "buffer0_state_0_");
    private static final StateField BUFFER1__PY_UNICODE_FROM_ENCODED_OBJECT_BUFFER1_STATE_0_UPDATER = StateField.create(Buffer1Data.lookup_(), "buffer1_state_0_");

    /**
     * One shared instance serves every caller of getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Kept behind a TruffleBoundary so that building the exception stays out of compiled code. It
     * passes no child nodes and reports the host, data, encoding and errors as the supplied
     * values.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object inliningTarget, Object data, Object encoding, Object errors) {
        return new UnsupportedSpecializationException(thisNode, null, inliningTarget, data, encoding, errors);
    }

    @NeverDefault
    public static PyUnicodeFromEncodedObject getUncached() {
        return UNCACHED;
    }

    /**
     * The required fields must match the constructor: a 10-bit state field, then six references in
     * order: raise node, three bytes decode slots, per-type buffer list and generic buffer entry.
     */
    @NeverDefault
    public static PyUnicodeFromEncodedObject inline(@RequiredField(bits = 10, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Library factories resolved once and shared by all cases; the acquire factory serves both
     * per-data cached libraries and the uncached one.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

}
