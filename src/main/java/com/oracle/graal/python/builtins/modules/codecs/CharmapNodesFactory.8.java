package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    /**
     * Resolved once per class. Per-receiver, dispatched and uncached library instances are all
     * created from these factories.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
    public static final class PyUnicodeDecodeCharmapNodeGen extends CharmapNodes.PyUnicodeDecodeCharmapNode {

        /**
         * These updaters give volatile reads and compareAndSet on the cache-list head fields. This
         * lets threads prepend entries without a lock; the fields they target are marked
         * UnsafeAccessedField.
         */
        static final InlineSupport.ReferenceField<DecodeLatin10Data> DECODE_LATIN10_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeLatin10_cache", DecodeLatin10Data.class);
        static final InlineSupport.ReferenceField<DecodeStringMapping0Data> DECODE_STRING_MAPPING0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeStringMapping0_cache", DecodeStringMapping0Data.class);
        static final InlineSupport.ReferenceField<DecodeStringMapping1Data> DECODE_STRING_MAPPING1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeStringMapping1_cache", DecodeStringMapping1Data.class);
        static final InlineSupport.ReferenceField<DecodeGenericMapping0Data> DECODE_GENERIC_MAPPING0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeGenericMapping0_cache", DecodeGenericMapping0Data.class);
        static final InlineSupport.ReferenceField<DecodeGenericMapping1Data> DECODE_GENERIC_MAPPING1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeGenericMapping1_cache", DecodeGenericMapping1Data.class);
        /**
         * Bit layout: 1 is latin1 with per-receiver cache entries, 2 is latin1 with the uncached
         * acquire library, 4 and 8 are the same pair for string mappings, and 0x10 and 0x20 are
         * the same pair for generic mappings. In each pair, setting the second bit clears the
         * first, so at most one of the two is set.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData;
        @Node.Child private PythonBufferAccessLibrary bufferLib;
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode;
        @Node.Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode;
        @Node.Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode;
        @Node.Child private TruffleStringBuilder.AppendStringNode appendStringNode;
        @Node.Child private TruffleStringBuilder.ToStringNode toStringNode;
        /**
         * Head of a list of at most three entries. Each entry is keyed by the receiver type that
         * its own acquire library accepts.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeLatin10Data decodeLatin10_cache;
        /**
         * Used only by the uncached latin1 variant, which keeps a single instance per node instead
         * of one per entry.
         */
        @Node.Child private TruffleString.FromByteArrayNode decodeLatin11_fromByteArrayNode_;
        @Node.Child private TruffleString.SwitchEncodingNode decodeLatin11_switchEncodingNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeStringMapping0Data decodeStringMapping0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeGenericMapping0Data decodeGenericMapping0_cache;

        /**
         * One cache entry for the latin1 specialization, linked through next_. DenyReplace keeps
         * it from being swapped out via Node.replace, since it is reached only through the head
         * field and next_ links.
         */
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeLatin10Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child DecodeLatin10Data next_;
            @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Node.Child TruffleString.FromByteArrayNode fromByteArrayNode_;
            @Node.Child TruffleString.SwitchEncodingNode switchEncodingNode_;

            /**
             * The new entry is prepended, so next_ is the head that was current when the entry was
             * built.
             */
            DecodeLatin10Data(DecodeLatin10Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Slow path. It tries the specializations in a fixed order: None mapping as latin1,
         * builtin-string mapping, then generic mapping. It installs the missing cache state,
         * updates state_0_ and runs the chosen specialization. The local state_0 accumulates bit
         * changes and is written back after each install.
         */
        private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value,
                        Object arg2Value) {
            int state_0 = state_0_;
            // A None mapping always ends in one of the two latin1 variants, so this branch never
            // falls through to the mapping specializations.
            if (arg2Value instanceof PNone arg2Value_) {
                if ((state_0 & 2) == 0) {
                    // retried when another thread changed the cache list concurrently
                    decodeLatin10Retry: while (true) {
                        int count0_ = 0;
                        DecodeLatin10Data s0_ = DECODE_LATIN10_CACHE_UPDATER.getVolatile(this);
                        DecodeLatin10Data s0_original = s0_;
                        while (true) {
                            if (s0_ != null) {
                                IndirectCallData indirectCallData_ = this.indirectCallData;
                                PythonBufferAccessLibrary bufferLib_;
                                // An entry only matches when the shared fields it relies on are
                                // already set and its own acquire library accepts arg0Value.
                                // Anything else counts toward the limit and moves to next_.
                                if (indirectCallData_ == null || (bufferLib_ = this.bufferLib) == null || !s0_.bufferAcquireLib_.accepts(arg0Value)) {
                                    count0_++;
                                    s0_ = s0_.next_;
                                    continue;
                                }
                            }
                            // At most three per-receiver entries are kept. A fourth receiver type
                            // that none of them accepts leaves s0_ null and count0_ at 3, so line
                            // 135 leaves the loop and falls through to the uncached variant.
                            if (s0_ == null && count0_ < 3) {
                                s0_ = insert(new DecodeLatin10Data(s0_original));
                                IndirectCallData indirectCallData__shared = this.indirectCallData;
                                IndirectCallData indirectCallData_;
                                if (indirectCallData__shared != null) {
                                    indirectCallData_ = indirectCallData__shared;
                                } else {
                                    // Created for the new entry, which is its parent node at this
                                    // point. Later specializations reuse it through the shared
                                    // field.
                                    indirectCallData_ = IndirectCallData.createFor(s0_);
                                    if (indirectCallData_ == null) {
                                        // Shared cached fields use null to mean "not initialised
                                        // yet". An initializer that returned null would be
                                        // indistinguishable from that state and would be re-run on
                                        // every call, so it is rejected outright.
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // The field is written only while still null, so the first
                                // specialization to initialise a shared value fixes it for all
                                // later ones. No fence is needed here: the compareAndSet at line
                                // 126 publishes the entry, and readers reach this field only after
                                // seeing the entry.
                                if (this.indirectCallData == null) {
                                    this.indirectCallData = indirectCallData_;
                                }
                                // The library is specialised to the concrete receiver of
                                // arg0Value. Its accepts() at line 83 is the key that decides
                                // which entry a later call reuses.
                                PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg0Value));
                                // Per-entry cached values must be non-null. The entry is only
                                // treated as initialised when these fields are set.
                                Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                                PythonBufferAccessLibrary bufferLib_;
                                if (bufferLib__shared != null) {
                                    bufferLib_ = bufferLib__shared;
                                } else {
                                    // The access library is one instance for the whole node and
                                    // all specializations. It is dispatched and handles up to
                                    // three receiver types itself, so it is not tied to this
                                    // entry's receiver.
                                    bufferLib_ = s0_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.bufferLib == null) {
                                    this.bufferLib = bufferLib_;
                                }
                                TruffleString.FromByteArrayNode fromByteArrayNode__ = s0_.insert(TruffleString.FromByteArrayNode.create());
                                Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.fromByteArrayNode_ = fromByteArrayNode__;
                                TruffleString.SwitchEncodingNode switchEncodingNode__ = s0_.insert(TruffleString.SwitchEncodingNode.create());
                                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.switchEncodingNode_ = switchEncodingNode__;
                                // The new entry was built with next_ pointing at s0_original, so
                                // it may only become the head if the head is still s0_original. If
                                // another thread prepended an entry in the meantime, this entry is
                                // dropped and the scan starts again from the fresh head. That way
                                // a receiver added concurrently is found rather than cached twice.
                                if (!DECODE_LATIN10_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    break;
                                }
                                // The state bit is set only after the entry is linked in. A failed
                                // compareAndSet therefore leaves the state unchanged.
                                state_0 |= 1;
                                state_0_ = state_0;
                            }
                            if (s0_ != null) {
                                return decodeLatin1(frameValue, arg0Value, arg1Value, arg2Value_, this.indirectCallData, s0_.bufferAcquireLib_, this.bufferLib, s0_.fromByteArrayNode_, s0_.switchEncodingNode_);
                            }
                            break decodeLatin10Retry;
                        }
                    }
                }
                // cache limit reached: switch to the uncached buffer acquire library
                PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                // Uncached library calls have no adopted node of their own, so this node is made
                // the current encapsulating node for the duration of the decode. The finally block
                // restores the previous value even when decoding throws.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    IndirectCallData indirectCallData__shared = this.indirectCallData;
                    IndirectCallData indirectCallData_;
                    if (indirectCallData__shared != null) {
                        indirectCallData_ = indirectCallData__shared;
                    } else {
                        // The call data is created for this node itself, not for a list entry,
                        // because the uncached variant keeps no entries.
                        indirectCallData_ = IndirectCallData.createFor(this);
                        if (indirectCallData_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.indirectCallData == null) {
                        // The fence orders the initialisation of the inserted object before the
                        // plain write that publishes it. This branch has no compareAndSet, and its
                        // volatile semantics are what order the publication on the cached
                        // branches. Without the fence, another thread reading the field without
                        // synchronisation could see a partly initialised object.
                        VarHandle.storeStoreFence();
                        this.indirectCallData = indirectCallData_;
                    }
                    // The uncached acquire library handles any receiver, so this variant has no
                    // limit and no accepts() check.
                    bufferAcquireLib__ = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                    PythonBufferAccessLibrary bufferLib_;
                    if (bufferLib__shared != null) {
                        bufferLib_ = bufferLib__shared;
                    } else {
                        // Inserted under this node because the uncached variant has no entry to
                        // adopt it.
                        bufferLib_ = insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLib_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib = bufferLib_;
                    }
                    TruffleString.FromByteArrayNode fromByteArrayNode__ = insert(TruffleString.FromByteArrayNode.create());
                    Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Same ordering rule as for indirectCallData: the new node must be fully
                    // constructed and adopted before another thread can read it through this
                    // field.
                    VarHandle.storeStoreFence();
                    this.decodeLatin11_fromByteArrayNode_ = fromByteArrayNode__;
                    TruffleString.SwitchEncodingNode switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.decodeLatin11_switchEncodingNode_ = switchEncodingNode__;
                    // Once the uncached variant is installed, the per-receiver entries are
                    // dropped. Clearing bit 1 and setting bit 2 below makes the check at line 73
                    // skip the list on every later call, so this node never goes back to the
                    // cached form.
                    this.decodeLatin10_cache = null;
                    state_0 &= ~1;
                    state_0 |= 2;
                    state_0_ = state_0;
                    // Locals are passed rather than re-reading the fields. Another thread may
                    // still be publishing them, and the locals are known to be non-null.
                    return decodeLatin1(frameValue, arg0Value, arg1Value, arg2Value_, indirectCallData_, bufferAcquireLib__, bufferLib_, fromByteArrayNode__, switchEncodingNode__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
            // Inlined helper nodes store their state in the cache entry that is passed as inlining
            // target. The target must therefore be the entry whose guard was evaluated, and that
            // same entry is handed to decodeStringMapping.
            Node inliningTarget__ = null;
            // Bit 8 means the uncached string-mapping variant has replaced this cache, so the
            // per-receiver list is skipped entirely.
            if ((state_0 & 8) == 0) {
                stringMapping0Retry: while (true) {
                    int count2_ = 0;
                    DecodeStringMapping0Data s2_ = DECODE_STRING_MAPPING0_CACHE_UPDATER.getVolatile(this);
                    DecodeStringMapping0Data s2_original = s2_;
                    while (true) {
                        stringMapping0Found: {
                            if (s2_ != null) {
                                IndirectCallData indirectCallData_1 = this.indirectCallData;
                                if (indirectCallData_1 != null) {
                                    PythonBufferAccessLibrary bufferLib_1 = this.bufferLib;
                                    if (bufferLib_1 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_ = this.codePointLengthNode;
                                        if (codePointLengthNode_ != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = this.codePointAtIndexNode;
                                            if (codePointAtIndexNode_ != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_ = this.appendCodePointNode;
                                                if (appendCodePointNode_ != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_ = this.appendStringNode;
                                                    if (appendStringNode_ != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_ = this.toStringNode;
                                                        // Unlike the latin1 list, the entry also requires
                                                        // every shared TruffleString and builder node to be
                                                        // set before it can match.
                                                        if (toStringNode_ != null && s2_.bufferAcquireLib_.accepts(arg0Value)) {
                                                            inliningTarget__ = s2_;
                                                            // The guard is evaluated against this entry's own
                                                            // inlined state, so the check on arg2Value is
                                                            // repeated per entry rather than once per call.
                                                            if (INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__, arg2Value)) {
                                                                break stringMapping0Found;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count2_++;
                                s2_ = s2_.next_;
                                continue;
                            }
                        }
                        if (s2_ == null) {
                            // The entry is inserted before its guard is evaluated because the
                            // inlined IS_BUILTIN_STRING node keeps its state in this data node and
                            // needs it as inlining target. If the guard fails or the limit is
                            // reached, line 333 discards the entry. The compareAndSet is then
                            // never reached, so the entry is never linked into the cache list.
                            s2_ = insert(new DecodeStringMapping0Data(s2_original));
                            inliningTarget__ = s2_;
                            // The limit of three is checked only after the guard. A mapping that
                            // is not a builtin string therefore never counts against the
                            // string-mapping cache and proceeds to the generic specializations.
                            if (INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__, arg2Value) && count2_ < 3) {
                                IndirectCallData indirectCallData_1_shared = this.indirectCallData;
                                IndirectCallData indirectCallData_1;
                                if (indirectCallData_1_shared != null) {
                                    indirectCallData_1 = indirectCallData_1_shared;
                                } else {
                                    indirectCallData_1 = IndirectCallData.createFor(s2_);
                                    if (indirectCallData_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.indirectCallData == null) {
                                    this.indirectCallData = indirectCallData_1;
                                }
                                PythonBufferAcquireLibrary bufferAcquireLib__1 = s2_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg0Value));
                                Objects.requireNonNull(bufferAcquireLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferAcquireLib_ = bufferAcquireLib__1;
                                PythonBufferAccessLibrary bufferLib_1_shared = this.bufferLib;
                                PythonBufferAccessLibrary bufferLib_1;
                                if (bufferLib_1_shared != null) {
                                    bufferLib_1 = bufferLib_1_shared;
                                } else {
                                    bufferLib_1 = s2_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.bufferLib == null) {
                                    this.bufferLib = bufferLib_1;
                                }
                                TruffleString.CodePointLengthNode codePointLengthNode__shared = this.codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_;
                                if (codePointLengthNode__shared != null) {
                                    codePointLengthNode_ = codePointLengthNode__shared;
                                } else {
                                    codePointLengthNode_ = s2_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointLengthNode == null) {
                                    this.codePointLengthNode = codePointLengthNode_;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode__shared = this.codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                                if (codePointAtIndexNode__shared != null) {
                                    codePointAtIndexNode_ = codePointAtIndexNode__shared;
                                } else {
                                    codePointAtIndexNode_ = s2_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointAtIndexNode == null) {
                                    this.codePointAtIndexNode = codePointAtIndexNode_;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__shared = this.appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
                                if (appendCodePointNode__shared != null) {
                                    appendCodePointNode_ = appendCodePointNode__shared;
                                } else {
                                    appendCodePointNode_ = s2_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendCodePointNode == null) {
                                    this.appendCodePointNode = appendCodePointNode_;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode__shared = this.appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_;
                                if (appendStringNode__shared != null) {
                                    appendStringNode_ = appendStringNode__shared;
                                } else {
                                    appendStringNode_ = s2_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendStringNode == null) {
                                    this.appendStringNode = appendStringNode_;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode__shared = this.toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_;
                                if (toStringNode__shared != null) {
                                    toStringNode_ = toStringNode__shared;
                                } else {
                                    toStringNode_ = s2_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.toStringNode == null) {
                                    this.toStringNode = toStringNode_;
                                }
                                // On a lost race the entry was never linked, so abandoning it also
                                // abandons the shared nodes it adopted. The retry may reuse fields
                                // another thread has already set.
                                if (!DECODE_STRING_MAPPING0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                    break;
                                }
                                // Bit 4 is published only after the entry is visible in the list.
                                // Line 191 relies only on bit 8, so bit 4 being briefly unset does
                                // not hide the list.
                                state_0 |= 4;
                                state_0_ = state_0;
                            } else {
                                // Nulling s2_ makes line 336 skip the call and line 339 leave the
                                // loop, so the next specialization is tried.
                                s2_ = null;
                            }
                        }
                        if (s2_ != null) {
                            // Shared nodes are read from this node's fields rather than the entry,
                            // because every specialization shares them.
                            return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeStringMapping(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, this.indirectCallData, s2_.bufferAcquireLib_, this.bufferLib, INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, this.codePointLengthNode, this.codePointAtIndexNode, this.appendCodePointNode, this.appendStringNode, this.toStringNode, INLINED_DECODE_STRING_MAPPING0_CALL_ERROR_HANDLER_NODE_);
                        }
                        break stringMapping0Retry;
                    }
                }
            }
            // The encapsulating node is set around the whole uncached string-mapping section,
            // lookup included. Both the reuse path and the install path call the uncached acquire
            // library.
            PythonBufferAcquireLibrary bufferAcquireLib__1 = null;
            Node inliningTarget__1 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                stringMapping1Retry: while (true) {
                    int count3_ = 0;
                    DecodeStringMapping1Data s3_ = DECODE_STRING_MAPPING1_CACHE_UPDATER.getVolatile(this);
                    DecodeStringMapping1Data s3_original = s3_;
                    while (true) {
                        stringMapping1Found: {
                            if (s3_ != null) {
                                IndirectCallData indirectCallData_1 = this.indirectCallData;
                                if (indirectCallData_1 != null) {
                                    PythonBufferAccessLibrary bufferLib_1 = this.bufferLib;
                                    if (bufferLib_1 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_ = this.codePointLengthNode;
                                        if (codePointLengthNode_ != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = this.codePointAtIndexNode;
                                            if (codePointAtIndexNode_ != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_ = this.appendCodePointNode;
                                                if (appendCodePointNode_ != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_ = this.appendStringNode;
                                                    if (appendStringNode_ != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_ = this.toStringNode;
                                                        if (toStringNode_ != null) {
                                                            inliningTarget__1 = s3_;
                                                            if (INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__1, arg2Value)) {
                                                                // An entry here carries only inlined helper state
                                                                // and no acquire library, so there is no accepts()
                                                                // check. The first entry whose guard passes serves
                                                                // every receiver type.
                                                                bufferAcquireLib__1 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                                                break stringMapping1Found;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count3_++;
                                s3_ = s3_.next_;
                                continue;
                            }
                        }
                        if (s3_ == null) {
                            s3_ = insert(new DecodeStringMapping1Data(s3_original));
                            inliningTarget__1 = s3_;
                            // Because entries are not keyed by receiver, this list normally holds
                            // one entry. The limit of three still applies when the guard fails
                            // against existing entries.
                            if (INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__1, arg2Value) && count3_ < 3) {
                                IndirectCallData indirectCallData_1_shared = this.indirectCallData;
                                IndirectCallData indirectCallData_1;
                                if (indirectCallData_1_shared != null) {
                                    indirectCallData_1 = indirectCallData_1_shared;
                                } else {
                                    indirectCallData_1 = IndirectCallData.createFor(s3_);
                                    if (indirectCallData_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.indirectCallData == null) {
                                    this.indirectCallData = indirectCallData_1;
                                }
                                // The uncached acquire library is looked up per call and not
                                // stored on the entry, so the entry stays receiver-independent.
                                bufferAcquireLib__1 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                PythonBufferAccessLibrary bufferLib_1_shared = this.bufferLib;
                                PythonBufferAccessLibrary bufferLib_1;
                                if (bufferLib_1_shared != null) {
                                    bufferLib_1 = bufferLib_1_shared;
                                } else {
                                    bufferLib_1 = s3_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.bufferLib == null) {
                                    this.bufferLib = bufferLib_1;
                                }
                                TruffleString.CodePointLengthNode codePointLengthNode__shared = this.codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_;
                                if (codePointLengthNode__shared != null) {
                                    codePointLengthNode_ = codePointLengthNode__shared;
                                } else {
                                    codePointLengthNode_ = s3_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointLengthNode == null) {
                                    this.codePointLengthNode = codePointLengthNode_;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode__shared = this.codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                                if (codePointAtIndexNode__shared != null) {
                                    codePointAtIndexNode_ = codePointAtIndexNode__shared;
                                } else {
                                    codePointAtIndexNode_ = s3_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointAtIndexNode == null) {
                                    this.codePointAtIndexNode = codePointAtIndexNode_;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__shared = this.appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
                                if (appendCodePointNode__shared != null) {
                                    appendCodePointNode_ = appendCodePointNode__shared;
                                } else {
                                    appendCodePointNode_ = s3_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendCodePointNode == null) {
                                    this.appendCodePointNode = appendCodePointNode_;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode__shared = this.appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_;
                                if (appendStringNode__shared != null) {
                                    appendStringNode_ = appendStringNode__shared;
                                } else {
                                    appendStringNode_ = s3_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendStringNode == null) {
                                    this.appendStringNode = appendStringNode_;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode__shared = this.toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_;
                                if (toStringNode__shared != null) {
                                    toStringNode_ = toStringNode__shared;
                                } else {
                                    toStringNode_ = s3_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.toStringNode == null) {
                                    this.toStringNode = toStringNode_;
                                }
                                if (!DECODE_STRING_MAPPING1_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                    break;
                                }
                                // Installing the uncached string-mapping variant drops all
                                // per-receiver string-mapping entries. Bit 4 is cleared and bit 8
                                // set so line 191 skips that list from now on.
                                this.decodeStringMapping0_cache = null;
                                state_0 &= ~4;
                                state_0 |= 8;
                                state_0_ = state_0;
                            } else {
                                s3_ = null;
                            }
                        }
                        if (s3_ != null) {
                            // The entry is still passed as inlining target even though the acquire
                            // library is uncached, because the inlined helpers keep their state
                            // there.
                            return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeStringMapping(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, this.indirectCallData, bufferAcquireLib__1, this.bufferLib, INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, this.codePointLengthNode, this.codePointAtIndexNode, this.appendCodePointNode, this.appendStringNode, this.toStringNode, INLINED_DECODE_STRING_MAPPING1_CALL_ERROR_HANDLER_NODE_);
                        }
                        break stringMapping1Retry;
                    }
                }
            } finally {
                encapsulating_.set(prev_);
            }
            // Separate inlining-target locals exist per specialization because each
            // specialization's inlined nodes live in its own entry type.
            Node inliningTarget__11 = null;
            // Bit 0x20 means the uncached generic variant is active, so the per-receiver generic
            // list is skipped.
            if ((state_0 & 0x20) == 0) {
                genericMapping0Retry: while (true) {
                    int count4_ = 0;
                    DecodeGenericMapping0Data s4_ = DECODE_GENERIC_MAPPING0_CACHE_UPDATER.getVolatile(this);
                    DecodeGenericMapping0Data s4_original = s4_;
                    while (true) {
                        genericMapping0Found: {
                            if (s4_ != null) {
                                IndirectCallData indirectCallData_2 = this.indirectCallData;
                                if (indirectCallData_2 != null) {
                                    PythonBufferAccessLibrary bufferLib_2 = this.bufferLib;
                                    if (bufferLib_2 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_1 = this.codePointLengthNode;
                                        if (codePointLengthNode_1 != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_1 = this.codePointAtIndexNode;
                                            if (codePointAtIndexNode_1 != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1 = this.appendCodePointNode;
                                                if (appendCodePointNode_1 != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_1 = this.appendStringNode;
                                                    if (appendStringNode_1 != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_1 = this.toStringNode;
                                                        if (toStringNode_1 != null && s4_.bufferAcquireLib_.accepts(arg0Value)) {
                                                            inliningTarget__11 = s4_;
                                                            // The generic guard is the complement of the other
                                                            // two: the mapping must be neither a builtin string
                                                            // nor None. A given mapping can therefore match only
                                                            // one of the three kinds.
                                                            if (!INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__11, arg2Value) && !PGuards.isPNone(arg2Value)) {
                                                                break genericMapping0Found;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count4_++;
                                s4_ = s4_.next_;
                                continue;
                            }
                        }
                        if (s4_ == null) {
                            s4_ = insert(new DecodeGenericMapping0Data(s4_original));
                            inliningTarget__11 = s4_;
                            // As with strings, the limit is checked after the guard, so mappings
                            // of another kind never fill this cache.
                            if (!INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__11, arg2Value) && !PGuards.isPNone(arg2Value) && count4_ < 3) {
                                IndirectCallData indirectCallData_2_shared = this.indirectCallData;
                                IndirectCallData indirectCallData_2;
                                if (indirectCallData_2_shared != null) {
                                    indirectCallData_2 = indirectCallData_2_shared;
                                } else {
                                    indirectCallData_2 = IndirectCallData.createFor(s4_);
                                    if (indirectCallData_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.indirectCallData == null) {
                                    this.indirectCallData = indirectCallData_2;
                                }
                                PythonBufferAcquireLibrary bufferAcquireLib__2 = s4_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg0Value));
                                Objects.requireNonNull(bufferAcquireLib__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s4_.bufferAcquireLib_ = bufferAcquireLib__2;
                                PythonBufferAccessLibrary bufferLib_2_shared = this.bufferLib;
                                PythonBufferAccessLibrary bufferLib_2;
                                if (bufferLib_2_shared != null) {
                                    bufferLib_2 = bufferLib_2_shared;
                                } else {
                                    bufferLib_2 = s4_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.bufferLib == null) {
                                    this.bufferLib = bufferLib_2;
                                }
                                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = this.codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_1;
                                if (codePointLengthNode_1_shared != null) {
                                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                                } else {
                                    codePointLengthNode_1 = s4_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointLengthNode == null) {
                                    this.codePointLengthNode = codePointLengthNode_1;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = this.codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
                                if (codePointAtIndexNode_1_shared != null) {
                                    codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
                                } else {
                                    codePointAtIndexNode_1 = s4_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointAtIndexNode == null) {
                                    this.codePointAtIndexNode = codePointAtIndexNode_1;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1_shared = this.appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1;
                                if (appendCodePointNode_1_shared != null) {
                                    appendCodePointNode_1 = appendCodePointNode_1_shared;
                                } else {
                                    appendCodePointNode_1 = s4_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendCodePointNode == null) {
                                    this.appendCodePointNode = appendCodePointNode_1;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = this.appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_1;
                                if (appendStringNode_1_shared != null) {
                                    appendStringNode_1 = appendStringNode_1_shared;
                                } else {
                                    appendStringNode_1 = s4_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendStringNode == null) {
                                    this.appendStringNode = appendStringNode_1;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode_1_shared = this.toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_1;
                                if (toStringNode_1_shared != null) {
                                    toStringNode_1 = toStringNode_1_shared;
                                } else {
                                    toStringNode_1 = s4_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.toStringNode == null) {
                                    this.toStringNode = toStringNode_1;
                                }
                                // On success the entry becomes the new list head with the previous
                                // head as next_, so the list is ordered newest first.
                                if (!DECODE_GENERIC_MAPPING0_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                                    break;
                                }
                                state_0 |= 0x10;
                                state_0_ = state_0;
                            } else {
                                s4_ = null;
                            }
                        }
                        if (s4_ != null) {
                            return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeGenericMapping(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__11, this.indirectCallData, s4_.bufferAcquireLib_, this.bufferLib, INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING0_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING0_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, this.codePointLengthNode, this.codePointAtIndexNode, this.appendCodePointNode, this.appendStringNode, this.toStringNode, INLINED_DECODE_GENERIC_MAPPING0_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING0_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_RAISE_NODE_);
                        }
                        break genericMapping0Retry;
                    }
                }
            }
            PythonBufferAcquireLibrary bufferAcquireLib__2 = null;
            Node inliningTarget__12 = null;
            // A separate encapsulating reference is taken because the earlier one was already
            // restored in the finally block at line 500.
            EncapsulatingNodeReference encapsulating_1 = EncapsulatingNodeReference.getCurrent();
            Node prev_1 = encapsulating_1.set(this);
            try {
                genericMapping1Retry: while (true) {
                    int count5_ = 0;
                    DecodeGenericMapping1Data s5_ = DECODE_GENERIC_MAPPING1_CACHE_UPDATER.getVolatile(this);
                    DecodeGenericMapping1Data s5_original = s5_;
                    while (true) {
                        genericMapping1Found: {
                            if (s5_ != null) {
                                IndirectCallData indirectCallData_2 = this.indirectCallData;
                                if (indirectCallData_2 != null) {
                                    PythonBufferAccessLibrary bufferLib_2 = this.bufferLib;
                                    if (bufferLib_2 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_1 = this.codePointLengthNode;
                                        if (codePointLengthNode_1 != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_1 = this.codePointAtIndexNode;
                                            if (codePointAtIndexNode_1 != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1 = this.appendCodePointNode;
                                                if (appendCodePointNode_1 != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_1 = this.appendStringNode;
                                                    if (appendStringNode_1 != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_1 = this.toStringNode;
                                                        if (toStringNode_1 != null) {
                                                            inliningTarget__12 = s5_;
                                                            // The generic uncached variant keys entries only on
                                                            // inlined state, so the acquire library comes from
                                                            // getUncached() for every receiver.
                                                            if (!INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__12, arg2Value) && !PGuards.isPNone(arg2Value)) {
                                                                bufferAcquireLib__2 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                                                break genericMapping1Found;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count5_++;
                                s5_ = s5_.next_;
                                continue;
                            }
                        }
                        if (s5_ == null) {
                            s5_ = insert(new DecodeGenericMapping1Data(s5_original));
                            inliningTarget__12 = s5_;
                            if (!INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__12, arg2Value) && !PGuards.isPNone(arg2Value) && count5_ < 3) {
                                IndirectCallData indirectCallData_2_shared = this.indirectCallData;
                                IndirectCallData indirectCallData_2;
                                if (indirectCallData_2_shared != null) {
                                    indirectCallData_2 = indirectCallData_2_shared;
                                } else {
                                    indirectCallData_2 = IndirectCallData.createFor(s5_);
                                    if (indirectCallData_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.indirectCallData == null) {
                                    this.indirectCallData = indirectCallData_2;
                                }
                                // Fetched for the install path as well, so the first call through
                                // a new entry uses the same library as later reuse calls.
                                bufferAcquireLib__2 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                PythonBufferAccessLibrary bufferLib_2_shared = this.bufferLib;
                                PythonBufferAccessLibrary bufferLib_2;
                                if (bufferLib_2_shared != null) {
                                    bufferLib_2 = bufferLib_2_shared;
                                } else {
                                    bufferLib_2 = s5_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.bufferLib == null) {
                                    this.bufferLib = bufferLib_2;
                                }
                                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = this.codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_1;
                                if (codePointLengthNode_1_shared != null) {
                                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                                } else {
                                    codePointLengthNode_1 = s5_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointLengthNode == null) {
                                    this.codePointLengthNode = codePointLengthNode_1;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = this.codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
                                if (codePointAtIndexNode_1_shared != null) {
                                    codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
                                } else {
                                    codePointAtIndexNode_1 = s5_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointAtIndexNode == null) {
                                    this.codePointAtIndexNode = codePointAtIndexNode_1;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1_shared = this.appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1;
                                if (appendCodePointNode_1_shared != null) {
                                    appendCodePointNode_1 = appendCodePointNode_1_shared;
                                } else {
                                    appendCodePointNode_1 = s5_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendCodePointNode == null) {
                                    this.appendCodePointNode = appendCodePointNode_1;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = this.appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_1;
                                if (appendStringNode_1_shared != null) {
                                    appendStringNode_1 = appendStringNode_1_shared;
                                } else {
                                    appendStringNode_1 = s5_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendStringNode == null) {
                                    this.appendStringNode = appendStringNode_1;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode_1_shared = this.toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_1;
                                if (toStringNode_1_shared != null) {
                                    toStringNode_1 = toStringNode_1_shared;
                                } else {
                                    toStringNode_1 = s5_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.toStringNode == null) {
                                    this.toStringNode = toStringNode_1;
                                }
                                if (!DECODE_GENERIC_MAPPING1_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                                    break;
                                }
                                // Installing the uncached generic variant drops the per-receiver
                                // generic entries. Bit 0x10 is cleared and bit 0x20 set so line
                                // 503 skips that list afterwards.
                                this.decodeGenericMapping0_cache = null;
                                state_0 &= ~0x10;
                                state_0 |= 0x20;
                                state_0_ = state_0;
                            } else {
                                s5_ = null;
                            }
                        }
                        if (s5_ != null) {
                            return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeGenericMapping(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__12, this.indirectCallData, bufferAcquireLib__2, this.bufferLib, INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING1_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING1_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, this.codePointLengthNode, this.codePointAtIndexNode, this.appendCodePointNode, this.appendStringNode, this.toStringNode, INLINED_DECODE_GENERIC_MAPPING1_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING1_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_RAISE_NODE_);
                        }
                        break genericMapping1Retry;
                    }
                }
            } finally {
                encapsulating_1.set(prev_1);
            }
            // Reached when arg2Value is not None and the list for its kind (string or generic)
            // already holds three entries without a match. A None mapping never gets here, because
            // the latin1 branch always returns.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

    }
}
