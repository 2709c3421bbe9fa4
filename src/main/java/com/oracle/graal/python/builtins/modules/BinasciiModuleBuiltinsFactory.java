/*
 * Supplies the node factories and self-specializing Truffle nodes behind the binascii builtins,
 * plus a converter node that turns buffer objects and strings into buffers. Each factory exposes
 * its node class, its argument shape and a create method, and getFactories hands eight of them out
 * as one list. Every node keeps a state int whose bits record which specializations are active.
 * execute tries those bits first and otherwise deoptimizes into executeAndSpecialize, which picks
 * a specialization, caches what it needs, sets the bit and calls it. Buffer-taking nodes keep a
 * short linked cache of library instances and, once it is full, swap to one uncached variant.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BinasciiModuleBuiltins.class)
public final class BinasciiModuleBuiltinsFactory {

    /**
     * Resolved once when the class loads. Only the converter node uses it, both to create library
     * instances bound to one argument's type for its cache and to fetch the uncached instance once
     * that cache is given up.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Shared by all eight builtin nodes below. Each creates instances specialized to an argument
     * for its per-type cache, and calls getUncached once its cache has been dropped in favour of
     * the uncached variant.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * The eight builtin factories, in a fixed order. The ASCII buffer converter is not listed
     * here; it is built through its own static create method.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(A2bBase64NodeFactory.getInstance(), A2bHexNodeFactory.getInstance(), B2aBase64NodeFactory.getInstance(), B2aHexNodeFactory.getInstance(), Crc32NodeFactory.getInstance(), CrcHqxNodeFactory.getInstance(), HexlifyNodeFactory.getInstance(), UnhexlifyNodeFactory.getInstance());
    }

    /**
     * Turns one argument into a buffer for the binascii functions by trying, in order, an object
     * that has a buffer, an ASCII TruffleString, a non-ASCII TruffleString, a PString and finally
     * an error path for anything else. State bits: 0b1 cached and 0b10 uncached doObject, 0b100
     * asciiString, 0b10000 nonAsciiString, 0b1000000 string, 0b10000000 error. The bits 0b1000 and
     * 0b100000 only mark that the shared getCodeRange node was set up for the ASCII and non-ASCII
     * string specializations.
     */
    @GeneratedBy(BinasciiModuleBuiltins.AsciiBufferConverter.class)
    static final class AsciiBufferConverterNodeGen extends BinasciiModuleBuiltins.AsciiBufferConverter {

        /**
         * Packs the state of the three nodes inlined into the string specialization into
         * StringData.string_state_0_. The subUpdater offsets and widths below split it as bits 0-7
         * for the cast node, bits 8-9 for the condition profile and bit 10 for the lazy raise
         * node, so the ranges never overlap.
         */
        private static final InlineSupport.StateField STRING__ASCII_BUFFER_CONVERTER_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(StringData.lookup_(), "string_state_0_");
        /**
         * Gives volatile read and compare-and-set access to object0_cache, so a new cache entry is
         * published only if the list head is still the one the lookup started from.
         */
        static final InlineSupport.ReferenceField<Object0Data> OBJECT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "object0_cache", Object0Data.class);
        /**
         * One static instance serves every converter node. Its per-node data lives in the
         * StringData passed as inliningTarget, in the eight state bits above and the two node
         * reference fields of StringData, not in this object.
         */
        private static final CastToTruffleStringNode INLINED_STRING_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STRING__ASCII_BUFFER_CONVERTER_STRING_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_cast__field1_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_cast__field2_", Node.class)));
        /**
         * Inlined profile for the ASCII check inside the string specialization. It keeps its two
         * bits from offset 8 of the same StringData state int.
         */
        private static final InlinedConditionProfile INLINED_STRING_ASCII_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STRING__ASCII_BUFFER_CONVERTER_STRING_STATE_0_UPDATER.subUpdater(8, 2)));
        /**
         * Lazily creates its raise node on first use. It needs one bit, at offset 10, to mark that
         * it has done so, plus one StringData field to hold the node.
         */
        private static final PRaiseNode.Lazy INLINED_STRING_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STRING__ASCII_BUFFER_CONVERTER_STRING_STATE_0_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Shared by asciiString, nonAsciiString and string. Whichever of them specializes first
         * creates it, and the others then reuse the stored instance instead of making a second
         * one.
         */
        @Node.Child private TruffleString.GetCodeRangeNode getCodeRange;
        /**
         * Shared between nonAsciiString and error, and filled by whichever of the two specializes
         * first.
         */
        @Node.Child private PRaiseNode raiseNode;
        /**
         * Head of the linked list of cached doObject entries, newest first. It is null when
         * nothing is cached yet, and it is set back to null when the uncached variant takes over.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Object0Data object0_cache;
        /**
         * Published when uncached doObject activates. execute treats a null value as "not ready"
         * and falls through rather than calling doObject without call data.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData object1_indirectCallData_;
        /**
         * StringData created by the string specialization. It is the inlining target whose fields
         * hold the state of the cast, profile and raise nodes.
         */
        @Node.Child private StringData string_cache;

        private AsciiBufferConverterNodeGen() {
        }

        /**
         * Fast path. It tries active specializations in declaration order and never changes state
         * itself, so compiled code stays stable; any miss ends in deoptimization and
         * executeAndSpecialize. The 0b11010111 mask covers only the active bits and leaves out the
         * two getCodeRange init bits, because those alone make no specialization callable.
         */
        @ExplodeLoop
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11010111) != 0 /* is-active */) {
                if ((state_0 & 0b11) != 0 /* is-active doObject */) {
                    if ((state_0 & 0b1) != 0 /* is-active doObject (cached) */) {
                        // Walks the list newest first. An entry matches only if its library both
                        // accepts the argument and reports a buffer. @ExplodeLoop unrolls this
                        // walk in compiled code, and the depth limit used when adding entries
                        // keeps the unrolled code bounded.
                        for (Object0Data s0_ = this.object0_cache; s0_ != null; s0_ = s0_.next_) {
                            if (s0_.acquireLib_.accepts(arg0Value) && s0_.acquireLib_.hasBuffer(arg0Value)) {
                                return doObject(frameValue, arg0Value, s0_.indirectCallData_, s0_.acquireLib_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doObject (uncached) */) {
                        // The uncached library is not adopted into this tree, so this node is set
                        // as the encapsulating node for the call. The finally block restores the
                        // previous one even when doObject throws.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            IndirectCallData indirectCallData__ = this.object1_indirectCallData_;
                            // Checks the field itself as well as the bit, because the field and
                            // the state bit are written separately.
                            if (indirectCallData__ != null) {
                                PythonBufferAcquireLibrary acquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                if (acquireLib__.hasBuffer(arg0Value)) {
                                    return doObject(frameValue, arg0Value, indirectCallData__, acquireLib__);
                                }
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                // A TruffleString goes to one of two specializations, told apart only by whether
                // its code range is ASCII. The two guards are complements, so exactly one of them
                // can match a given string once both are active.
                if ((state_0 & 0b10100) != 0 /* is-active asciiString || nonAsciiString */ && (arg0Value instanceof TruffleString)) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    if ((state_0 & 0b100) != 0 /* is-active asciiString */) {
                        TruffleString.GetCodeRangeNode getCodeRange_ = this.getCodeRange;
                        if (getCodeRange_ != null) {
                            // For example a TruffleString "abc" has an ASCII code range and is
                            // returned through asciiString, while "é" fails here and is tried by
                            // nonAsciiString below.
                            if (PGuards.isAscii(arg0Value_, getCodeRange_)) {
                                return BinasciiModuleBuiltins.AsciiBufferConverter.asciiString(arg0Value_, getCodeRange_);
                            }
                        }
                    }
                    // nonAsciiString needs both the shared getCodeRange node and the shared raise
                    // node; either one still being null means it was never specialized on this
                    // node.
                    if ((state_0 & 0b10000) != 0 /* is-active nonAsciiString */) {
                        TruffleString.GetCodeRangeNode getCodeRange_1 = this.getCodeRange;
                        if (getCodeRange_1 != null) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                if (!PGuards.isAscii(arg0Value_, getCodeRange_1)) {
                                    return BinasciiModuleBuiltins.AsciiBufferConverter.nonAsciiString(arg0Value_, getCodeRange_1, raiseNode_);
                                }
                            }
                        }
                    }
                }
                // The PString path needs its StringData as inline target and the shared
                // getCodeRange node. The cast, profile and raise nodes are the static inlined
                // instances, and their state is read from s4_.
                if ((state_0 & 0b1000000) != 0 /* is-active string */ && (arg0Value instanceof PString)) {
                    PString arg0Value_1 = (PString) arg0Value;
                    StringData s4_ = this.string_cache;
                    if (s4_ != null) {
                        TruffleString.GetCodeRangeNode getCodeRange_2 = this.getCodeRange;
                        if (getCodeRange_2 != null) {
                            Node inliningTarget__ = s4_;
                            return BinasciiModuleBuiltins.AsciiBufferConverter.string(arg0Value_1, inliningTarget__, INLINED_STRING_CAST_, getCodeRange_2, INLINED_STRING_ASCII_PROFILE_, INLINED_STRING_RAISE_NODE_);
                        }
                    }
                }
                // The error specialization runs only when fallbackGuard_ confirms that no other
                // specialization would take the argument under the current state. Without that
                // check, an argument that a not-yet-active specialization could handle would be
                // sent to the error path for good.
                if ((state_0 & 0b10000000) != 0 /* is-active error */) {
                    PRaiseNode raiseNode__ = this.raiseNode;
                    if (raiseNode__ != null) {
                        if (fallbackGuard_(state_0, arg0Value)) {
                            return BinasciiModuleBuiltins.AsciiBufferConverter.error(arg0Value, raiseNode__);
                        }
                    }
                }
            }
            // Nothing matched under the current state. Compiled code that assumed this state is
            // invalidated first, and then the node is specialized in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Runs in the interpreter after deoptimization. It reads the state once, tries
         * specializations in the same order as execute, creates and publishes any caches the
         * chosen one needs, writes the new state and calls it. The error specialization at the end
         * has no guard, so every argument gets a result or exception from some path instead of an
         * UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // The cached variant is skipped entirely once the uncached one is active, because
            // activating the uncached one discards the cache and clears its bit.
            if ((state_0 & 0b10) == 0 /* is-not-active doObject (uncached) */) {
                // Loops again only when another thread changed the cache head between the lookup
                // and the compare-and-set. Otherwise it runs once and either returns or breaks.
                while (true) {
                    int count0_ = 0;
                    Object0Data s0_ = OBJECT0_CACHE_UPDATER.getVolatile(this);
                    Object0Data s0_original = s0_;
                    // Counts the entries passed. When none matches, count0_ ends as the list
                    // length, which decides whether one more entry may be added.
                    while (s0_ != null) {
                        if (s0_.acquireLib_.accepts(arg0Value) && s0_.acquireLib_.hasBuffer(arg0Value)) {
                            break;
                        }
                        s0_ = s0_.next_;
                        count0_++;
                    }
                    if (s0_ == null) {
                        {
                            // Creates a library for this specific argument and adopts it into this
                            // node before the buffer test. If the test fails or the cache is full,
                            // the library is not linked into the cache.
                            PythonBufferAcquireLibrary acquireLib__ = this.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create((arg0Value)));
                            if (acquireLib__.hasBuffer(arg0Value)) {
                                // The depth limit comes from a runtime option. For example, with a
                                // limit of 3 and three entries already linked, count0_ is 3,
                                // nothing is added, s0_ stays null and the uncached variant below
                                // takes over.
                                if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                    // The new entry points at the old head, so it is prepended and
                                    // the list stays newest first.
                                    s0_ = this.insert(new Object0Data(s0_original));
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    // Re-inserting under the entry makes the entry, not the
                                    // converter node, the library's parent, so the library stays
                                    // tied to its cache entry.
                                    s0_.acquireLib_ = Objects.requireNonNull((s0_.insert((acquireLib__))), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    // Publishes the entry only if the head is unchanged. On
                                    // failure the whole lookup is repeated, because the other
                                    // thread's entry may already accept this argument.
                                    if (!OBJECT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // The bit is set only after a successful publish, so execute
                                    // never walks a list whose head has not been published.
                                    state_0 = state_0 | 0b1 /* add-active doObject (cached) */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                    }
                    // s0_ is non-null after a match or after adding an entry. It stays null when
                    // the new library saw no buffer or when the cache was full.
                    if (s0_ != null) {
                        return doObject(frameValue, arg0Value, s0_.indirectCallData_, s0_.acquireLib_);
                    }
                    break;
                }
            }
            {
                /* Specialize doObject (uncached) */
                PythonBufferAcquireLibrary acquireLib__ = null;
                {
                    // Reached when no cache entry could be used. If the uncached library also
                    // reports no buffer, nothing is changed here and control moves on to the
                    // string specializations.
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        acquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                        if (acquireLib__.hasBuffer(arg0Value)) {
                            // The uncached variant has one call data for the whole node, created
                            // for this node rather than for a cache entry.
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes the call data's initialization visible before the
                            // reference is stored, for readers on other threads that do not lock.
                            VarHandle.storeStoreFence();
                            this.object1_indirectCallData_ = indirectCallData__;
                            // The cache is dropped and bit 0 cleared while bit 1 is set. After
                            // that, execute goes straight to the uncached variant and never walks
                            // a stale list.
                            this.object0_cache = null;
                            state_0 = state_0 & 0xfffffffe /* remove-active doObject (cached) */;
                            state_0 = state_0 | 0b10 /* add-active doObject (uncached) */;
                            state_0_ = state_0;
                            return doObject(frameValue, arg0Value, indirectCallData__, acquireLib__);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }
            // TruffleString arguments are tried against asciiString first and then nonAsciiString.
            // Each takes the shared getCodeRange node, creating it if no specialization has yet.
            if (arg0Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                {
                    /* Specialize asciiString */
                    TruffleString.GetCodeRangeNode getCodeRange_;
                    {
                        // Reuses the shared node if another specialization already stored it, so
                        // the converter never holds two GetCodeRangeNode instances.
                        TruffleString.GetCodeRangeNode getCodeRange__shared = this.getCodeRange;
                        if (getCodeRange__shared != null) {
                            getCodeRange_ = getCodeRange__shared;
                        } else {
                            getCodeRange_ = this.insert((TruffleString.GetCodeRangeNode.create()));
                            // A null result could not be told apart from the unset state of the
                            // shared field, so it fails at once rather than leaving the field
                            // looking uninitialized.
                            if (getCodeRange_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The init bit is set in the local state even if the ASCII test below
                        // fails. It reaches state_0_ only when a later specialization in this call
                        // writes the state.
                        if ((state_0 & 0b1000) == 0 /* getCodeRange not yet initialized for asciiString */) {
                            if (this.getCodeRange == null) {
                                VarHandle.storeStoreFence();
                                this.getCodeRange = getCodeRange_;
                            }
                            state_0 = state_0 | 0b1000;
                        }
                    }
                    // If the string is ASCII, the shared node is stored if still missing, bit
                    // 0b100 is added and the result comes from asciiString.
                    if (PGuards.isAscii(arg0Value_, getCodeRange_)) {
                        if (this.getCodeRange == null) {
                            VarHandle.storeStoreFence();
                            this.getCodeRange = getCodeRange_;
                        }
                        state_0 = state_0 | 0b100 /* add-active asciiString */;
                        state_0_ = state_0;
                        return BinasciiModuleBuiltins.AsciiBufferConverter.asciiString(arg0Value_, getCodeRange_);
                    }
                }
                {
                    /* Specialize nonAsciiString */
                    TruffleString.GetCodeRangeNode getCodeRange_1;
                    {
                        // Same sharing step as above, for the non-ASCII specialization and its own
                        // init bit 0b100000.
                        TruffleString.GetCodeRangeNode getCodeRange_1_shared = this.getCodeRange;
                        if (getCodeRange_1_shared != null) {
                            getCodeRange_1 = getCodeRange_1_shared;
                        } else {
                            getCodeRange_1 = this.insert((TruffleString.GetCodeRangeNode.create()));
                            if (getCodeRange_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ((state_0 & 0b100000) == 0 /* getCodeRange not yet initialized for nonAsciiString */) {
                            if (this.getCodeRange == null) {
                                VarHandle.storeStoreFence();
                                this.getCodeRange = getCodeRange_1;
                            }
                            state_0 = state_0 | 0b100000;
                        }
                    }
                    // The complement of the ASCII guard above, so a TruffleString that failed it
                    // always matches here.
                    if (!PGuards.isAscii(arg0Value_, getCodeRange_1)) {
                        if (this.getCodeRange == null) {
                            VarHandle.storeStoreFence();
                            this.getCodeRange = getCodeRange_1;
                        }
                        PRaiseNode raiseNode_;
                        // The raise node is shared with the error specialization, so it is created
                        // only if neither has stored it yet.
                        PRaiseNode raiseNode__shared = this.raiseNode;
                        if (raiseNode__shared != null) {
                            raiseNode_ = raiseNode__shared;
                        } else {
                            raiseNode_ = this.insert((PRaiseNode.create()));
                            if (raiseNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_;
                        }
                        state_0 = state_0 | 0b10000 /* add-active nonAsciiString */;
                        state_0_ = state_0;
                        return BinasciiModuleBuiltins.AsciiBufferConverter.nonAsciiString(arg0Value_, getCodeRange_1, raiseNode_);
                    }
                }
            }
            // Reached for PString only. Unlike the TruffleString cases it has no guard, so once
            // entered it always activates.
            if (arg0Value instanceof PString) {
                PString arg0Value_1 = (PString) arg0Value;
                {
                    /* Specialize string */
                    Node inliningTarget__ = null;
                    TruffleString.GetCodeRangeNode getCodeRange_2;
                    // A fresh StringData is inserted each time string specializes. It becomes the
                    // inline target that holds the state of the three inlined nodes.
                    StringData s4_ = this.insert(new StringData());
                    inliningTarget__ = s4_;
                    {
                        TruffleString.GetCodeRangeNode getCodeRange_2_shared = this.getCodeRange;
                        if (getCodeRange_2_shared != null) {
                            getCodeRange_2 = getCodeRange_2_shared;
                        } else {
                            // If the shared node does not exist yet, it is created as a child of
                            // s4_ and then also stored in the shared field for the other
                            // specializations.
                            getCodeRange_2 = s4_.insert((TruffleString.GetCodeRangeNode.create()));
                            if (getCodeRange_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.getCodeRange == null) {
                            this.getCodeRange = getCodeRange_2;
                        }
                    }
                    // The fence orders the StringData setup before its reference is published and
                    // the bit is set, so execute never sees a half-built inline target.
                    VarHandle.storeStoreFence();
                    this.string_cache = s4_;
                    state_0 = state_0 | 0b1000000 /* add-active string */;
                    state_0_ = state_0;
                    return BinasciiModuleBuiltins.AsciiBufferConverter.string(arg0Value_1, inliningTarget__, INLINED_STRING_CAST_, getCodeRange_2, INLINED_STRING_ASCII_PROFILE_, INLINED_STRING_RAISE_NODE_);
                }
            }
            {
                /* Specialize error */
                PRaiseNode raiseNode_1;
                {
                    // The error path reuses the raise node possibly created by nonAsciiString, and
                    // otherwise creates and stores it.
                    PRaiseNode raiseNode_1_shared = this.raiseNode;
                    if (raiseNode_1_shared != null) {
                        raiseNode_1 = raiseNode_1_shared;
                    } else {
                        raiseNode_1 = this.insert((PRaiseNode.create()));
                        if (raiseNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_1;
                    }
                }
                // Once set, this bit makes execute consult fallbackGuard_ for later arguments that
                // match nothing else.
                state_0 = state_0 | 0b10000000 /* add-active error */;
                state_0_ = state_0;
                return BinasciiModuleBuiltins.AsciiBufferConverter.error(arg0Value, raiseNode_1);
            }
        }

        /**
         * Returns true only when the argument would be taken by no other specialization under
         * state_0. A TruffleString always yields false: with an init bit or the shared node
         * missing it cannot be ruled out, and otherwise one of the two complementary ASCII tests
         * holds. A PString yields false only while string is inactive, since an active string
         * specialization takes every PString in execute first.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            // When uncached doObject is active, execute has already tried it before reaching
            // error, so only the inactive case needs this buffer test.
            if ((state_0 & 0b10) == 0 /* is-not-active doObject (uncached) */) {
                if (PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached().hasBuffer(arg0Value)) {
                    return false;
                }
            }
            if (arg0Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                TruffleString.GetCodeRangeNode getCodeRange_ = this.getCodeRange;
                if ((state_0 & 0b1000) == 0 || getCodeRange_ == null || PGuards.isAscii(arg0Value_, getCodeRange_)) {
                    return false;
                }
                TruffleString.GetCodeRangeNode getCodeRange_1 = this.getCodeRange;
                if ((state_0 & 0b100000) == 0 || getCodeRange_1 == null || !PGuards.isAscii(arg0Value_, getCodeRange_1)) {
                    return false;
                }
            }
            if ((state_0 & 0b1000000) == 0 /* is-not-active string */) {
                if (arg0Value instanceof PString) {
                    return false;
                }
            }
            return true;
        }

        @NeverDefault
        public static BinasciiModuleBuiltins.AsciiBufferConverter create() {
            return new AsciiBufferConverterNodeGen();
        }

        @GeneratedBy(BinasciiModuleBuiltins.AsciiBufferConverter.class)
        @DenyReplace
        private static final class Object0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * The next older entry, or null at the end of the list. It is fixed at construction,
             * so entries are only ever prepended.
             */
            @Node.Child Object0Data next_;
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
            /**
             * A child of this entry, adopted through insert, so it stays with the entry that
             * matched it.
             */
            @Node.Child PythonBufferAcquireLibrary acquireLib_;

            Object0Data(Object0Data next_) {
                this.next_ = next_;
            }

        }

        @GeneratedBy(BinasciiModuleBuiltins.AsciiBufferConverter.class)
        @DenyReplace
        private static final class StringData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Gives the enclosing class a lookup that can reach this class's private fields, for
             * building the state and reference field updaters.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Eleven bits of it are used, split as bits 0-7 cast, 8-9 profile and 10 raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int string_state_0_;
            /**
             * Together with the next field, node storage for the inlined cast node, whose static
             * instance names both fields.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_cast__field2_;
            /**
             * Node slot used by the inlined lazy raise node once it has created its node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_raiseNode__field1_;

            StringData() {
            }

        }

    }

    /**
     * Factory for the two-argument A2bBase64Node. Its only constructor signature is empty, so
     * createNode accepts no arguments.
     */
    @GeneratedBy(BinasciiModuleBuiltins.A2bBase64Node.class)
    static final class A2bBase64NodeFactory implements NodeFactory<BinasciiModuleBuiltins.A2bBase64Node> {

        /**
         * One shared instance; the factory has no state, and getInstance always returns this
         * object.
         */
        private static final A2bBase64NodeFactory A2B_BASE64_NODE_FACTORY_INSTANCE = new A2bBase64NodeFactory();

        private A2bBase64NodeFactory() {
        }

        @Override
        public Class<BinasciiModuleBuiltins.A2bBase64Node> getNodeClass() {
            return BinasciiModuleBuiltins.A2bBase64Node.class;
        }

        /**
         * One Node entry per argument of the builtin, two here.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * A single empty signature: the node is built with no constructor arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Any non-empty argument array is rejected with IllegalArgumentException rather than being
         * ignored.
         */
        @Override
        public BinasciiModuleBuiltins.A2bBase64Node createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Used by getFactories to place this factory in the module's list.
         */
        static NodeFactory<BinasciiModuleBuiltins.A2bBase64Node> getInstance() {
            return A2B_BASE64_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BinasciiModuleBuiltins.A2bBase64Node create() {
            return new A2bBase64NodeGen();
        }

        /**
         * Specializes doConvert. The second argument must be a Boolean, and the first goes through
         * a buffer access library cached per accepted type for up to three entries, then through
         * the uncached library. State bits: 0b1 cached, 0b10 uncached.
         */
        @GeneratedBy(BinasciiModuleBuiltins.A2bBase64Node.class)
        static final class A2bBase64NodeGen extends BinasciiModuleBuiltins.A2bBase64Node {

            /**
             * Volatile and compare-and-set access to convert0_cache, used only while specializing.
             */
            static final InlineSupport.ReferenceField<Convert0Data> CONVERT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convert0_cache", Convert0Data.class);

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Newest-first list of cache entries, or null before the first entry and after the
             * switch to uncached.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Convert0Data convert0_cache;
            /**
             * Together with the next field, set only by the uncached specialization; execute
             * requires both to be non-null before using that variant.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData convert1_indirectCallData_;
            @Node.Child private PythonObjectFactory convert1_factory_;

            private A2bBase64NodeGen() {
            }

            /**
             * Fast path. A state of 0 means nothing is active yet, so the node goes straight to
             * specialization. A second argument that is not a Boolean matches nothing here and
             * also falls through.
             */
            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((arg1Value instanceof Boolean)) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        if ((state_0 & 0b11) != 0 /* is-active doConvert */) {
                            if ((state_0 & 0b1) != 0 /* is-active doConvert (cached) */) {
                                // An entry matches on accepts alone; its library, call data and
                                // object factory are then passed to doConvert together.
                                for (Convert0Data s0_ = this.convert0_cache; s0_ != null; s0_ = s0_.next_) {
                                    if (s0_.bufferLib_.accepts(arg0Value)) {
                                        return doConvert(frameValue, arg0Value, arg1Value_, s0_.indirectCallData_, s0_.bufferLib_, s0_.factory_);
                                    }
                                }
                            }
                            // Requires both uncached fields, since the bit and the fields are
                            // written separately.
                            if ((state_0 & 0b10) != 0 /* is-active doConvert (uncached) */) {
                                IndirectCallData indirectCallData__ = this.convert1_indirectCallData_;
                                if (indirectCallData__ != null) {
                                    PythonObjectFactory factory__ = this.convert1_factory_;
                                    if (factory__ != null) {
                                        // This node becomes the encapsulating node while the
                                        // unadopted uncached library runs, and the previous one is
                                        // restored in finally.
                                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                        Node prev_ = encapsulating_.set(this);
                                        try {
                                            PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                            return doConvert(frameValue, arg0Value, arg1Value_, indirectCallData__, bufferLib__, factory__);
                                        } finally {
                                            encapsulating_.set(prev_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization applied, so compiled code for this state is invalidated
                // before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Only a Boolean second argument can be specialized. Anything else ends in
             * UnsupportedSpecializationException carrying both argument values and no child nodes.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((arg1Value instanceof Boolean)) {
                    boolean arg1Value_ = (boolean) arg1Value;
                    // Skips the cache once the uncached variant is active, since the cache was
                    // dropped when it activated.
                    if ((state_0 & 0b10) == 0 /* is-not-active doConvert (uncached) */) {
                        while (true) {
                            int count0_ = 0;
                            Convert0Data s0_ = CONVERT0_CACHE_UPDATER.getVolatile(this);
                            Convert0Data s0_original = s0_;
                            // Finds the first entry that accepts the argument, counting the
                            // entries passed.
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // For example, with three entries for three different accepted
                                // types already linked, count0_ is 3, so a fourth type is not
                                // cached. The uncached variant below then activates and discards
                                // all three entries.
                                if (count0_ < (3)) {
                                    // The new entry links to the old head, so it becomes the
                                    // newest.
                                    s0_ = this.insert(new Convert0Data(s0_original));
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    // The library is created for this argument and adopted by the
                                    // entry, not by the node.
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create((arg0Value))));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    // Each entry has its own object factory child, passed to
                                    // doConvert along with the library.
                                    PythonObjectFactory factory__ = s0_.insert((PythonObjectFactory.create()));
                                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.factory_ = factory__;
                                    // If another thread changed the head, the lookup restarts from
                                    // the new head.
                                    if (!CONVERT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // The bit is set only after the entry is published, so the
                                    // fast path never sees the bit without the list.
                                    state_0 = state_0 | 0b1 /* add-active doConvert (cached) */;
                                    state_0_ = state_0;
                                }
                            }
                            // Returns through either a matched entry or the one just added; a null
                            // s0_ means the cache was full.
                            if (s0_ != null) {
                                return doConvert(frameValue, arg0Value, arg1Value_, s0_.indirectCallData_, s0_.bufferLib_, s0_.factory_);
                            }
                            break;
                        }
                    }
                    {
                        /* Specialize doConvert (uncached) */
                        PythonBufferAccessLibrary bufferLib__ = null;
                        {
                            // The uncached setup also runs with this node as the encapsulating
                            // node, since it ends by calling doConvert with the uncached library.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Orders the call data's setup before its publication; the factory
                                // below gets its own fence.
                                VarHandle.storeStoreFence();
                                this.convert1_indirectCallData_ = indirectCallData__;
                                bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.convert1_factory_ = factory__;
                                // The cache is dropped and its bit cleared while the uncached bit
                                // is set, all in one state write.
                                this.convert0_cache = null;
                                state_0 = state_0 & 0xfffffffe /* remove-active doConvert (cached) */;
                                state_0 = state_0 | 0b10 /* add-active doConvert (uncached) */;
                                state_0_ = state_0;
                                return doConvert(frameValue, arg0Value, arg1Value_, indirectCallData__, bufferLib__, factory__);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // Only reached when the second argument is not a Boolean.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(BinasciiModuleBuiltins.A2bBase64Node.class)
            @DenyReplace
            private static final class Convert0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The older entry, set once at construction.
                 */
                @Node.Child Convert0Data next_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PythonObjectFactory factory_;

                Convert0Data(Convert0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Factory for the single-argument A2bHexNode, with an empty constructor signature.
     */
    @GeneratedBy(BinasciiModuleBuiltins.A2bHexNode.class)
    static final class A2bHexNodeFactory implements NodeFactory<BinasciiModuleBuiltins.A2bHexNode> {

        private static final A2bHexNodeFactory A2B_HEX_NODE_FACTORY_INSTANCE = new A2bHexNodeFactory();

        private A2bHexNodeFactory() {
        }

        @Override
        public Class<BinasciiModuleBuiltins.A2bHexNode> getNodeClass() {
            return BinasciiModuleBuiltins.A2bHexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry for the one argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument array creates a node.
         */
        @Override
        public BinasciiModuleBuiltins.A2bHexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BinasciiModuleBuiltins.A2bHexNode> getInstance() {
            return A2B_HEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BinasciiModuleBuiltins.A2bHexNode create() {
            return new A2bHexNodeGen();
        }

        /**
         * Specializes a2b on its single buffer argument. Unlike the base64 decoder there is no
         * type check before the cache, so executeAndSpecialize always ends in one of the two
         * variants and never throws an unsupported-specialization error.
         */
        @GeneratedBy(BinasciiModuleBuiltins.A2bHexNode.class)
        static final class A2bHexNodeGen extends BinasciiModuleBuiltins.A2bHexNode {

            /**
             * Compare-and-set access to a2b0_cache used while adding entries.
             */
            static final InlineSupport.ReferenceField<A2b0Data> A2B0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "a2b0_cache", A2b0Data.class);

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Newest-first list of entries, each holding call data, an access library and an
             * object factory.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private A2b0Data a2b0_cache;
            /**
             * Together with the next field, filled when uncached a2b activates.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData a2b1_indirectCallData_;
            @Node.Child private PythonObjectFactory a2b1_factory_;

            private A2bHexNodeGen() {
            }

            /**
             * Fast path. A state of 0 sends the first call straight to specialization.
             */
            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b11) != 0 /* is-active a2b */) {
                        if ((state_0 & 0b1) != 0 /* is-active a2b (cached) */) {
                            // Unrolled in compiled code; at most three entries can be linked.
                            for (A2b0Data s0_ = this.a2b0_cache; s0_ != null; s0_ = s0_.next_) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    return a2b(frameValue, arg0Value, s0_.indirectCallData_, s0_.bufferLib_, s0_.factory_);
                                }
                            }
                        }
                        // Uses the uncached library with the node's own call data and object
                        // factory; both fields must be non-null.
                        if ((state_0 & 0b10) != 0 /* is-active a2b (uncached) */) {
                            IndirectCallData indirectCallData__ = this.a2b1_indirectCallData_;
                            if (indirectCallData__ != null) {
                                PythonObjectFactory factory__ = this.a2b1_factory_;
                                if (factory__ != null) {
                                    // Sets this node as encapsulating node while the unadopted
                                    // library is in use, restoring the previous one afterwards.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                        return a2b(frameValue, arg0Value, indirectCallData__, bufferLib__, factory__);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code that assumed the current state before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Tries to add or reuse a cache entry and otherwise activates the uncached variant.
             * Both branches return, so the method has no failing exit.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Cached entries are only considered while uncached is inactive.
                if ((state_0 & 0b10) == 0 /* is-not-active a2b (uncached) */) {
                    // Repeats only after a lost compare-and-set on the cache head.
                    while (true) {
                        int count0_ = 0;
                        A2b0Data s0_ = A2B0_CACHE_UPDATER.getVolatile(this);
                        A2b0Data s0_original = s0_;
                        // Searches the list by accepts and counts how many entries were passed.
                        while (s0_ != null) {
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        if (s0_ == null) {
                            // Fixed limit of three. The fourth distinct accepted type finds the
                            // cache full and falls to the uncached variant.
                            if (count0_ < (3)) {
                                // Prepends a new entry whose next is the head seen at the start of
                                // this pass.
                                s0_ = this.insert(new A2b0Data(s0_original));
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.indirectCallData_ = indirectCallData__;
                                // The library is specialized to this argument and adopted by the
                                // entry.
                                PythonBufferAccessLibrary bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create((arg0Value))));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib__;
                                // Each cache entry gets its own object factory child.
                                PythonObjectFactory factory__ = s0_.insert((PythonObjectFactory.create()));
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.factory_ = factory__;
                                // On a lost race the lookup restarts, since the winning entry
                                // might accept this argument.
                                if (!A2B0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // Sets the cached bit only after the entry is visible through the
                                // head.
                                state_0 = state_0 | 0b1 /* add-active a2b (cached) */;
                                state_0_ = state_0;
                            }
                        }
                        // A null s0_ here means the cache was full and nothing was added.
                        if (s0_ != null) {
                            return a2b(frameValue, arg0Value, s0_.indirectCallData_, s0_.bufferLib_, s0_.factory_);
                        }
                        break;
                    }
                }
                {
                    /* Specialize a2b (uncached) */
                    PythonBufferAccessLibrary bufferLib__ = null;
                    {
                        // Activating the uncached variant is done with this node as encapsulating
                        // node, since it ends by calling a2b.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            // Call data for the uncached variant, created for the node itself.
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Publishes the call data only after its setup is visible to other
                            // threads.
                            VarHandle.storeStoreFence();
                            this.a2b1_indirectCallData_ = indirectCallData__;
                            // The shared uncached library is not stored; it is fetched again on
                            // each fast-path call.
                            bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                            PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // A second fence orders the new factory's insertion before its field
                            // store.
                            VarHandle.storeStoreFence();
                            this.a2b1_factory_ = factory__;
                            // The cache is discarded here and never rebuilt, because the cached
                            // path is skipped once bit 0b10 is set.
                            this.a2b0_cache = null;
                            state_0 = state_0 & 0xfffffffe /* remove-active a2b (cached) */;
                            state_0 = state_0 | 0b10 /* add-active a2b (uncached) */;
                            state_0_ = state_0;
                            // The first uncached call returns directly from here.
                            return a2b(frameValue, arg0Value, indirectCallData__, bufferLib__, factory__);
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
            }

            @GeneratedBy(BinasciiModuleBuiltins.A2bHexNode.class)
            @DenyReplace
            private static final class A2b0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Older entry or null, fixed at construction.
                 */
                @Node.Child A2b0Data next_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PythonObjectFactory factory_;

                A2b0Data(A2b0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Unlike the other factories, its node is built from an array of argument-reading child nodes.
     * createNode takes exactly one argument, which must be null or a ReadArgumentNode[].
     */
    @GeneratedBy(BinasciiModuleBuiltins.B2aBase64Node.class)
    static final class B2aBase64NodeFactory implements NodeFactory<BinasciiModuleBuiltins.B2aBase64Node> {

        private static final B2aBase64NodeFactory B2A_BASE64_NODE_FACTORY_INSTANCE = new B2aBase64NodeFactory();

        private B2aBase64NodeFactory() {
        }

        @Override
        public Class<BinasciiModuleBuiltins.B2aBase64Node> getNodeClass() {
            return BinasciiModuleBuiltins.B2aBase64Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode children, one per argument.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor signature takes the child array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public BinasciiModuleBuiltins.B2aBase64Node createNode(Object... arguments) {
            // A null argument is accepted and passed through as a null array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BinasciiModuleBuiltins.B2aBase64Node> getInstance() {
            return B2A_BASE64_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BinasciiModuleBuiltins.B2aBase64Node create(ReadArgumentNode[] arguments) {
            return new B2aBase64NodeGen(arguments);
        }

        /**
         * Reads its own two arguments through child nodes on every execute, then specializes
         * b2aBuffer on an Integer second argument, with the same three-entry cache and uncached
         * fallback as the other buffer nodes.
         */
        @GeneratedBy(BinasciiModuleBuiltins.B2aBase64Node.class)
        static final class B2aBase64NodeGen extends BinasciiModuleBuiltins.B2aBase64Node {

            /**
             * Compare-and-set access to b2aBuffer0_cache.
             */
            static final InlineSupport.ReferenceField<B2aBuffer0Data> B2A_BUFFER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "b2aBuffer0_cache", B2aBuffer0Data.class);

            /**
             * Together with the next field, filled from the first two elements after createCasts;
             * left null when the array is null or too short.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Newest-first cache entries for b2aBuffer.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private B2aBuffer0Data b2aBuffer0_cache;
            /**
             * Together with the next field, set when uncached b2aBuffer activates.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData b2aBuffer1_indirectCallData_;
            @Node.Child private PythonObjectFactory b2aBuffer1_factory_;

            /**
             * createCasts is applied to the whole array before elements are picked. With a
             * one-element array, arguments1_ stays null.
             */
            private B2aBase64NodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = ((arguments_ != null && 0 < arguments_.length) ? arguments_[0] : null);
                this.arguments1_ = ((arguments_ != null && 1 < arguments_.length) ? arguments_[1] : null);
            }

            /**
             * Both children are executed before any state check, so each argument is read exactly
             * once per call and the same values reach executeAndSpecialize on a miss.
             */
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active */) {
                    // Only an Integer second argument can match; any other value falls through to
                    // specialization and its error.
                    if ((arguments1Value instanceof Integer)) {
                        int arguments1Value_ = (int) arguments1Value;
                        if ((state_0 & 0b11) != 0 /* is-active b2aBuffer */) {
                            if ((state_0 & 0b1) != 0 /* is-active b2aBuffer (cached) */) {
                                // Unrolled list walk; an entry matches when its library accepts
                                // the first argument.
                                for (B2aBuffer0Data s0_ = this.b2aBuffer0_cache; s0_ != null; s0_ = s0_.next_) {
                                    if (s0_.bufferLib_.accepts(arguments0Value)) {
                                        return b2aBuffer(frameValue, arguments0Value, arguments1Value_, s0_.indirectCallData_, s0_.bufferLib_, s0_.factory_);
                                    }
                                }
                            }
                            // Uses the node-level call data and factory with the uncached library,
                            // both fields required.
                            if ((state_0 & 0b10) != 0 /* is-active b2aBuffer (uncached) */) {
                                IndirectCallData indirectCallData__ = this.b2aBuffer1_indirectCallData_;
                                if (indirectCallData__ != null) {
                                    PythonObjectFactory factory__ = this.b2aBuffer1_factory_;
                                    if (factory__ != null) {
                                        // Makes this node the encapsulating node for the uncached
                                        // library call.
                                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                        Node prev_ = encapsulating_.set(this);
                                        try {
                                            PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                            return b2aBuffer(frameValue, arguments0Value, arguments1Value_, indirectCallData__, bufferLib__, factory__);
                                        } finally {
                                            encapsulating_.set(prev_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No match for these values; the already-read arguments are passed on instead of
                // being read again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            /**
             * The exception for a non-Integer second argument names both child nodes, so it can
             * point at the argument reads.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if ((arguments1Value instanceof Integer)) {
                    int arguments1Value_ = (int) arguments1Value;
                    // The cache is bypassed once uncached b2aBuffer is active.
                    if ((state_0 & 0b10) == 0 /* is-not-active b2aBuffer (uncached) */) {
                        // Retries only after a lost race on the cache head.
                        while (true) {
                            int count0_ = 0;
                            B2aBuffer0Data s0_ = B2A_BUFFER0_CACHE_UPDATER.getVolatile(this);
                            B2aBuffer0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arguments0Value)) {
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // Limit of three entries; with three already linked, count0_
                                // equals 3 and the uncached variant below is used.
                                if (count0_ < (3)) {
                                    // Prepends a new entry linked to the head read at the start.
                                    s0_ = this.insert(new B2aBuffer0Data(s0_original));
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    // Library specialized to this first argument and adopted by
                                    // the entry.
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create((arguments0Value))));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    // A per-entry object factory, adopted by the entry like the
                                    // library.
                                    PythonObjectFactory factory__ = s0_.insert((PythonObjectFactory.create()));
                                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.factory_ = factory__;
                                    // Restarts the lookup if the head changed meanwhile.
                                    if (!B2A_BUFFER0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // The cached bit follows the successful publish.
                                    state_0 = state_0 | 0b1 /* add-active b2aBuffer (cached) */;
                                    state_0_ = state_0;
                                }
                            }
                            // Returns through a matched or newly added entry; null means the cache
                            // was full.
                            if (s0_ != null) {
                                return b2aBuffer(frameValue, arguments0Value, arguments1Value_, s0_.indirectCallData_, s0_.bufferLib_, s0_.factory_);
                            }
                            break;
                        }
                    }
                    {
                        /* Specialize b2aBuffer (uncached) */
                        PythonBufferAccessLibrary bufferLib__ = null;
                        {
                            // Encapsulating node set for the uncached setup and the call it ends
                            // with.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                // Node-level call data for the uncached variant.
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Fence before publishing the call data.
                                VarHandle.storeStoreFence();
                                this.b2aBuffer1_indirectCallData_ = indirectCallData__;
                                // The uncached library is looked up, not stored; the fast path
                                // fetches it again each time.
                                bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Fence before publishing the factory, so its insertion is visible
                                // first.
                                VarHandle.storeStoreFence();
                                this.b2aBuffer1_factory_ = factory__;
                                // Discarding the cache and switching bits happen in a single state
                                // write.
                                this.b2aBuffer0_cache = null;
                                state_0 = state_0 & 0xfffffffe /* remove-active b2aBuffer (cached) */;
                                state_0 = state_0 | 0b10 /* add-active b2aBuffer (uncached) */;
                                state_0_ = state_0;
                                // Returns the first uncached result directly.
                                return b2aBuffer(frameValue, arguments0Value, arguments1Value_, indirectCallData__, bufferLib__, factory__);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // Unlike the builtins without child nodes, the error lists the two argument
                // children.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * Cache entry for b2aBuffer: call data, library, object factory and older-entry link.
             */
            @GeneratedBy(BinasciiModuleBuiltins.B2aBase64Node.class)
            @DenyReplace
            private static final class B2aBuffer0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child B2aBuffer0Data next_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PythonObjectFactory factory_;

                B2aBuffer0Data(B2aBuffer0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Factory for the three-argument B2aHexNode, with an empty constructor signature.
     */
    @GeneratedBy(BinasciiModuleBuiltins.B2aHexNode.class)
    static final class B2aHexNodeFactory implements NodeFactory<BinasciiModuleBuiltins.B2aHexNode> {

        private static final B2aHexNodeFactory B2A_HEX_NODE_FACTORY_INSTANCE = new B2aHexNodeFactory();

        private B2aHexNodeFactory() {
        }

        @Override
        public Class<BinasciiModuleBuiltins.B2aHexNode> getNodeClass() {
            return BinasciiModuleBuiltins.B2aHexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one per argument.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument array creates a node.
         */
        @Override
        public BinasciiModuleBuiltins.B2aHexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BinasciiModuleBuiltins.B2aHexNode> getInstance() {
            return B2A_HEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BinasciiModuleBuiltins.B2aHexNode create() {
            return new B2aHexNodeGen();
        }

        /**
         * Calls the static B2aHexNode.b2a with three arguments, of which only the third is
         * type-checked, as Integer. Besides bits 0b1 cached and 0b10 uncached, bit 2 of state_0_
         * holds the lazy raise node used by the uncached variant, while each cache entry keeps its
         * own raise-node state in b2a0_state_0_.
         */
        @GeneratedBy(BinasciiModuleBuiltins.B2aHexNode.class)
        static final class B2aHexNodeGen extends BinasciiModuleBuiltins.B2aHexNode {

            /**
             * Updater for the state int inside each cache entry, used by the entry-level inlined
             * raise node.
             */
            private static final InlineSupport.StateField B2A0__B2A_HEX_NODE_B2A0_STATE_0_UPDATER = InlineSupport.StateField.create(B2a0Data.lookup_(), "b2a0_state_0_");
            private static final InlineSupport.StateField STATE_0_B2aHexNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Compare-and-set access to the entry list.
             */
            static final InlineSupport.ReferenceField<B2a0Data> B2A0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "b2a0_cache", B2a0Data.class);
            /**
             * Uses bit 0 of an entry's b2a0_state_0_ and that entry's b2a0_raiseNode__field1_. The
             * entry is passed as inliningTarget, so each entry has its own raise-node state.
             */
            private static final PRaiseNode.Lazy INLINED_B2A0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, B2A0__B2A_HEX_NODE_B2A0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(B2a0Data.lookup_(), "b2a0_raiseNode__field1_", Node.class)));
            /**
             * Uses bit 2 of this node's state_0_, above the two specialization bits, and the
             * b2a1_raiseNode__field1_ field; this node is the inliningTarget for the uncached
             * variant.
             */
            private static final PRaiseNode.Lazy INLINED_B2A1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_B2aHexNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "b2a1_raiseNode__field1_", Node.class)));

            /**
             * Bits 0-1 select the specialization; bit 2 belongs to the inlined uncached raise
             * node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Newest-first entry list, each entry also carrying its own raise-node storage.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private B2a0Data b2a0_cache;
            @CompilerDirectives.CompilationFinal private IndirectCallData b2a1_indirectCallData_;
            @Node.Child private PythonObjectFactory b2a1_factory_;
            /**
             * Node slot owned by the inlined uncached raise node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node b2a1_raiseNode__field1_;

            private B2aHexNodeGen() {
            }

            /**
             * Tests state_0 & 0b11 rather than state_0 != 0, because bit 2 belongs to the inlined
             * raise node and does not on its own make a specialization callable.
             */
            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active b2a */) {
                    // The first two arguments are passed on untouched; only the third is unboxed.
                    if ((arg2Value instanceof Integer)) {
                        int arg2Value_ = (int) arg2Value;
                        if ((state_0 & 0b1) != 0 /* is-active b2a (cached) */) {
                            // Each matching entry serves as its own inlining target, so the raise
                            // node sees that entry's state.
                            for (B2a0Data s0_ = this.b2a0_cache; s0_ != null; s0_ = s0_.next_) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    Node inliningTarget__ = s0_;
                                    return BinasciiModuleBuiltins.B2aHexNode.b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, s0_.factory_, INLINED_B2A0_RAISE_NODE_);
                                }
                            }
                        }
                        // Uncached variant: needs both node-level fields, and uses this node as
                        // inlining target.
                        if ((state_0 & 0b10) != 0 /* is-active b2a (uncached) */) {
                            IndirectCallData indirectCallData__ = this.b2a1_indirectCallData_;
                            if (indirectCallData__ != null) {
                                PythonObjectFactory factory__ = this.b2a1_factory_;
                                if (factory__ != null) {
                                    // Makes this node the encapsulating node while the uncached
                                    // library is used.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        Node inliningTarget__ = this;
                                        PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                        return BinasciiModuleBuiltins.B2aHexNode.b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, indirectCallData__, bufferLib__, factory__, INLINED_B2A1_RAISE_NODE_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // A non-Integer third argument, or no active variant, leads here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Like the other buffer nodes, but it also tracks which node is the inlining target,
             * an entry for the cached path and this node for the uncached path.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((arg2Value instanceof Integer)) {
                    int arg2Value_ = (int) arg2Value;
                    if ((state_0 & 0b10) == 0 /* is-not-active b2a (uncached) */) {
                        // Declared outside the retry loop so a match found in the walk can be
                        // returned after it.
                        Node inliningTarget__ = null;
                        while (true) {
                            int count0_ = 0;
                            B2a0Data s0_ = B2A0_CACHE_UPDATER.getVolatile(this);
                            B2a0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    // A matching entry becomes the inlining target for its
                                    // raise-node state.
                                    inliningTarget__ = s0_;
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // Three entries at most; the fourth accepted type switches to the
                                // uncached variant.
                                if (count0_ < (3)) {
                                    s0_ = this.insert(new B2a0Data(s0_original));
                                    // The new entry is the target, so its fresh b2a0_state_0_
                                    // starts the raise-node state from zero.
                                    inliningTarget__ = s0_;
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    // Library specialized to this argument and adopted by the
                                    // entry.
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create((arg0Value))));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    // Per-entry object factory passed to b2a.
                                    PythonObjectFactory factory__ = s0_.insert((PythonObjectFactory.create()));
                                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.factory_ = factory__;
                                    // Restarts the lookup if another thread changed the head.
                                    if (!B2A0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // The cached bit is set after the entry is published.
                                    state_0 = state_0 | 0b1 /* add-active b2a (cached) */;
                                    state_0_ = state_0;
                                }
                            }
                            // Returns with the entry's call data, library, factory and the
                            // entry-level raise node.
                            if (s0_ != null) {
                                return BinasciiModuleBuiltins.B2aHexNode.b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, s0_.factory_, INLINED_B2A0_RAISE_NODE_);
                            }
                            break;
                        }
                    }
                    {
                        /* Specialize b2a (uncached) */
                        PythonBufferAccessLibrary bufferLib__ = null;
                        Node inliningTarget__ = null;
                        {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                // For the uncached variant the node itself is the target, so the
                                // raise-node state lives in bit 2 of state_0_.
                                inliningTarget__ = this;
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Fence before publishing the uncached call data.
                                VarHandle.storeStoreFence();
                                this.b2a1_indirectCallData_ = indirectCallData__;
                                bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Fence before publishing the uncached factory.
                                VarHandle.storeStoreFence();
                                this.b2a1_factory_ = factory__;
                                // Dropping the cache also drops the entry-level raise-node state,
                                // while bit 2 of the node state is preserved by the mask.
                                this.b2a0_cache = null;
                                state_0 = state_0 & 0xfffffffe /* remove-active b2a (cached) */;
                                state_0 = state_0 | 0b10 /* add-active b2a (uncached) */;
                                state_0_ = state_0;
                                return BinasciiModuleBuiltins.B2aHexNode.b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, indirectCallData__, bufferLib__, factory__, INLINED_B2A1_RAISE_NODE_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // Only a non-Integer third argument reaches this.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Cache entry for b2a. Besides call data, library and factory it carries the storage
             * of the entry-level inlined raise node.
             */
            @GeneratedBy(BinasciiModuleBuiltins.B2aHexNode.class)
            @DenyReplace
            private static final class B2a0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Lets the enclosing class build updaters for this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @Node.Child B2a0Data next_;
                /**
                 * Only bit 0 is used, by the inlined raise node of this entry.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int b2a0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PythonObjectFactory factory_;
                /**
                 * Node slot for this entry's inlined raise node.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node b2a0_raiseNode__field1_;

                B2a0Data(B2a0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Factory for the two-argument Crc32Node, with an empty constructor signature.
     */
    @GeneratedBy(BinasciiModuleBuiltins.Crc32Node.class)
    static final class Crc32NodeFactory implements NodeFactory<BinasciiModuleBuiltins.Crc32Node> {

        private static final Crc32NodeFactory CRC32_NODE_FACTORY_INSTANCE = new Crc32NodeFactory();

        private Crc32NodeFactory() {
        }

        @Override
        public Class<BinasciiModuleBuiltins.Crc32Node> getNodeClass() {
            return BinasciiModuleBuiltins.Crc32Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, one per argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument array creates a node.
         */
        @Override
        public BinasciiModuleBuiltins.Crc32Node createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BinasciiModuleBuiltins.Crc32Node> getInstance() {
            return CRC32_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BinasciiModuleBuiltins.Crc32Node create() {
            return new Crc32NodeGen();
        }

        /**
         * Specializes the static Crc32Node.b2a, which returns a long, on a Long second argument.
         * Its cache entries hold only call data and an access library, with no object factory.
         */
        @GeneratedBy(BinasciiModuleBuiltins.Crc32Node.class)
        static final class Crc32NodeGen extends BinasciiModuleBuiltins.Crc32Node {

            /**
             * Compare-and-set access to the entry list.
             */
            static final InlineSupport.ReferenceField<B2a0Data> B2A0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "b2a0_cache", B2a0Data.class);

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Newest-first cache entries, at most three.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private B2a0Data b2a0_cache;
            /**
             * The only node-level field of the uncached variant; there is no factory to publish.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData b2a1_indirectCallData_;

            private Crc32NodeGen() {
            }

            /**
             * Fast path. A state of 0 means no specialization is active yet.
             */
            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Only a boxed Long passes; an Integer second argument does not match and
                    // falls through to specialization.
                    if ((arg1Value instanceof Long)) {
                        long arg1Value_ = (long) arg1Value;
                        if ((state_0 & 0b11) != 0 /* is-active b2a */) {
                            if ((state_0 & 0b1) != 0 /* is-active b2a (cached) */) {
                                // Unrolled walk matching on accepts of the first argument.
                                for (B2a0Data s0_ = this.b2a0_cache; s0_ != null; s0_ = s0_.next_) {
                                    if (s0_.bufferLib_.accepts(arg0Value)) {
                                        return BinasciiModuleBuiltins.Crc32Node.b2a(frameValue, arg0Value, arg1Value_, s0_.indirectCallData_, s0_.bufferLib_);
                                    }
                                }
                            }
                            // Needs only the call data field, since no factory is involved.
                            if ((state_0 & 0b10) != 0 /* is-active b2a (uncached) */) {
                                IndirectCallData indirectCallData__ = this.b2a1_indirectCallData_;
                                if (indirectCallData__ != null) {
                                    // Sets this node as encapsulating node for the uncached
                                    // library call.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                        return BinasciiModuleBuiltins.Crc32Node.b2a(frameValue, arg0Value, arg1Value_, indirectCallData__, bufferLib__);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Returns a primitive long. A non-Long second argument ends in
             * UnsupportedSpecializationException with both values.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((arg1Value instanceof Long)) {
                    long arg1Value_ = (long) arg1Value;
                    // Cache considered only while the uncached variant is inactive.
                    if ((state_0 & 0b10) == 0 /* is-not-active b2a (uncached) */) {
                        while (true) {
                            int count0_ = 0;
                            B2a0Data s0_ = B2A0_CACHE_UPDATER.getVolatile(this);
                            B2a0Data s0_original = s0_;
                            // Walks the list, counting entries, until one accepts the argument.
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // At most three entries; a fourth accepted type goes to the
                                // uncached variant instead.
                                if (count0_ < (3)) {
                                    // Prepends a new entry pointing at the head read at the start.
                                    s0_ = this.insert(new B2a0Data(s0_original));
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    // Library specialized to this argument and adopted by the
                                    // entry.
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create((arg0Value))));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    // A lost race restarts the lookup.
                                    if (!B2A0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // The cached bit follows the publish.
                                    state_0 = state_0 | 0b1 /* add-active b2a (cached) */;
                                    state_0_ = state_0;
                                }
                            }
                            // A null s0_ means the cache was full.
                            if (s0_ != null) {
                                return BinasciiModuleBuiltins.Crc32Node.b2a(frameValue, arg0Value, arg1Value_, s0_.indirectCallData_, s0_.bufferLib_);
                            }
                            break;
                        }
                    }
                    {
                        /* Specialize b2a (uncached) */
                        PythonBufferAccessLibrary bufferLib__ = null;
                        {
                            // Encapsulating node set for the uncached setup and call.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Fence before publishing the node-level call data.
                                VarHandle.storeStoreFence();
                                this.b2a1_indirectCallData_ = indirectCallData__;
                                bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                // The cache is dropped as the uncached bit replaces the cached
                                // one.
                                this.b2a0_cache = null;
                                state_0 = state_0 & 0xfffffffe /* remove-active b2a (cached) */;
                                state_0 = state_0 | 0b10 /* add-active b2a (uncached) */;
                                state_0_ = state_0;
                                return BinasciiModuleBuiltins.Crc32Node.b2a(frameValue, arg0Value, arg1Value_, indirectCallData__, bufferLib__);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // Only reached for a non-Long second argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Cache entry for Crc32Node.b2a: call data, library and the older-entry link.
             */
            @GeneratedBy(BinasciiModuleBuiltins.Crc32Node.class)
            @DenyReplace
            private static final class B2a0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child B2a0Data next_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                B2a0Data(B2a0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Factory for the two-argument CrcHqxNode, with an empty constructor signature.
     */
    @GeneratedBy(BinasciiModuleBuiltins.CrcHqxNode.class)
    static final class CrcHqxNodeFactory implements NodeFactory<BinasciiModuleBuiltins.CrcHqxNode> {

        private static final CrcHqxNodeFactory CRC_HQX_NODE_FACTORY_INSTANCE = new CrcHqxNodeFactory();

        private CrcHqxNodeFactory() {
        }

        @Override
        public Class<BinasciiModuleBuiltins.CrcHqxNode> getNodeClass() {
            return BinasciiModuleBuiltins.CrcHqxNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, one per argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument array creates a node.
         */
        @Override
        public BinasciiModuleBuiltins.CrcHqxNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BinasciiModuleBuiltins.CrcHqxNode> getInstance() {
            return CRC_HQX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BinasciiModuleBuiltins.CrcHqxNode create() {
            return new CrcHqxNodeGen();
        }

        /**
         * Same shape as the Crc32 node: the static CrcHqxNode.b2a returns a long, the second
         * argument must be a Long, and entries carry only call data and a library.
         */
        @GeneratedBy(BinasciiModuleBuiltins.CrcHqxNode.class)
        static final class CrcHqxNodeGen extends BinasciiModuleBuiltins.CrcHqxNode {

            /**
             * Compare-and-set access to the entry list.
             */
            static final InlineSupport.ReferenceField<B2a0Data> B2A0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "b2a0_cache", B2a0Data.class);

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Newest-first cache entries, at most three.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private B2a0Data b2a0_cache;
            /**
             * The single node-level field the uncached variant publishes.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData b2a1_indirectCallData_;

            private CrcHqxNodeGen() {
            }

            /**
             * Fast path; an unset state goes straight to specialization.
             */
            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Requires a boxed Long; other types fall through.
                    if ((arg1Value instanceof Long)) {
                        long arg1Value_ = (long) arg1Value;
                        if ((state_0 & 0b11) != 0 /* is-active b2a */) {
                            if ((state_0 & 0b1) != 0 /* is-active b2a (cached) */) {
                                // Unrolled walk matching on accepts.
                                for (B2a0Data s0_ = this.b2a0_cache; s0_ != null; s0_ = s0_.next_) {
                                    if (s0_.bufferLib_.accepts(arg0Value)) {
                                        return BinasciiModuleBuiltins.CrcHqxNode.b2a(frameValue, arg0Value, arg1Value_, s0_.indirectCallData_, s0_.bufferLib_);
                                    }
                                }
                            }
                            // Uncached variant gated on the published call data.
                            if ((state_0 & 0b10) != 0 /* is-active b2a (uncached) */) {
                                IndirectCallData indirectCallData__ = this.b2a1_indirectCallData_;
                                if (indirectCallData__ != null) {
                                    // This node is the encapsulating node during the uncached
                                    // call.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                        return BinasciiModuleBuiltins.CrcHqxNode.b2a(frameValue, arg0Value, arg1Value_, indirectCallData__, bufferLib__);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Same flow as the Crc32 node's specialization: reuse or add a cache entry, else
             * activate the uncached variant; a non-Long second argument throws.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((arg1Value instanceof Long)) {
                    long arg1Value_ = (long) arg1Value;
                    // Cache used only while the uncached bit is clear.
                    if ((state_0 & 0b10) == 0 /* is-not-active b2a (uncached) */) {
                        while (true) {
                            int count0_ = 0;
                            B2a0Data s0_ = B2A0_CACHE_UPDATER.getVolatile(this);
                            B2a0Data s0_original = s0_;
                            // Walk by accepts with an entry count.
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // Three entries at most; a fourth accepted type switches to
                                // uncached.
                                if (count0_ < (3)) {
                                    // New entry prepended before the original head.
                                    s0_ = this.insert(new B2a0Data(s0_original));
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    // Library bound to this argument and adopted by the entry.
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create((arg0Value))));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    // Restarts if the head changed.
                                    if (!B2A0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // Bit set after a successful publish.
                                    state_0 = state_0 | 0b1 /* add-active b2a (cached) */;
                                    state_0_ = state_0;
                                }
                            }
                            // Null only when the cache was full.
                            if (s0_ != null) {
                                return BinasciiModuleBuiltins.CrcHqxNode.b2a(frameValue, arg0Value, arg1Value_, s0_.indirectCallData_, s0_.bufferLib_);
                            }
                            break;
                        }
                    }
                    {
                        /* Specialize b2a (uncached) */
                        PythonBufferAccessLibrary bufferLib__ = null;
                        {
                            // Encapsulating node for the uncached setup.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Fence before publishing the call data.
                                VarHandle.storeStoreFence();
                                this.b2a1_indirectCallData_ = indirectCallData__;
                                bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                // Drops the cache as the uncached bit replaces the cached one.
                                this.b2a0_cache = null;
                                state_0 = state_0 & 0xfffffffe /* remove-active b2a (cached) */;
                                state_0 = state_0 | 0b10 /* add-active b2a (uncached) */;
                                state_0_ = state_0;
                                return BinasciiModuleBuiltins.CrcHqxNode.b2a(frameValue, arg0Value, arg1Value_, indirectCallData__, bufferLib__);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // Only a non-Long second argument reaches this.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Cache entry for CrcHqxNode.b2a: call data, library and older-entry link.
             */
            @GeneratedBy(BinasciiModuleBuiltins.CrcHqxNode.class)
            @DenyReplace
            private static final class B2a0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child B2a0Data next_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;

                B2a0Data(B2a0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Factory for the three-argument HexlifyNode, with an empty constructor signature.
     */
    @GeneratedBy(BinasciiModuleBuiltins.HexlifyNode.class)
    static final class HexlifyNodeFactory implements NodeFactory<BinasciiModuleBuiltins.HexlifyNode> {

        private static final HexlifyNodeFactory HEXLIFY_NODE_FACTORY_INSTANCE = new HexlifyNodeFactory();

        private HexlifyNodeFactory() {
        }

        @Override
        public Class<BinasciiModuleBuiltins.HexlifyNode> getNodeClass() {
            return BinasciiModuleBuiltins.HexlifyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one per argument.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument array creates a node.
         */
        @Override
        public BinasciiModuleBuiltins.HexlifyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BinasciiModuleBuiltins.HexlifyNode> getInstance() {
            return HEXLIFY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BinasciiModuleBuiltins.HexlifyNode create() {
            return new HexlifyNodeGen();
        }

        /**
         * Has the same shape as the B2aHex node and calls the very same static B2aHexNode.b2a, so
         * both builtins share one conversion routine while keeping separate caches and state. Bits
         * 0b1 and 0b10 select the variant, and bit 2 belongs to the uncached inlined raise node.
         */
        @GeneratedBy(BinasciiModuleBuiltins.HexlifyNode.class)
        static final class HexlifyNodeGen extends BinasciiModuleBuiltins.HexlifyNode {

            /**
             * Updater for each entry's own state int, used by the entry-level raise node.
             */
            private static final InlineSupport.StateField B2A0__HEXLIFY_NODE_B2A0_STATE_0_UPDATER = InlineSupport.StateField.create(B2a0Data.lookup_(), "b2a0_state_0_");
            /**
             * Updater for this node's state int, which it shares with the uncached inlined raise
             * node.
             */
            private static final InlineSupport.StateField STATE_0_HexlifyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Compare-and-set access to the entry list.
             */
            static final InlineSupport.ReferenceField<B2a0Data> B2A0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "b2a0_cache", B2a0Data.class);
            /**
             * Uses bit 0 and the raise-node field of whichever entry is passed as inliningTarget.
             */
            private static final PRaiseNode.Lazy INLINED_B2A0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, B2A0__HEXLIFY_NODE_B2A0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(B2a0Data.lookup_(), "b2a0_raiseNode__field1_", Node.class)));
            /**
             * Uses bit 2 of state_0_ and b2a1_raiseNode__field1_ when this node is the target.
             */
            private static final PRaiseNode.Lazy INLINED_B2A1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_HexlifyNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "b2a1_raiseNode__field1_", Node.class)));

            /**
             * Specialization bits 0-1 plus the raise-node bit 2.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private B2a0Data b2a0_cache;
            @CompilerDirectives.CompilationFinal private IndirectCallData b2a1_indirectCallData_;
            @Node.Child private PythonObjectFactory b2a1_factory_;
            /**
             * Node slot of the uncached inlined raise node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node b2a1_raiseNode__field1_;

            private HexlifyNodeGen() {
            }

            /**
             * Masks with 0b11 because bit 2 alone, set by the inlined raise node, does not mean a
             * variant is active.
             */
            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active b2a */) {
                    // Only the third argument is type-checked, as Integer.
                    if ((arg2Value instanceof Integer)) {
                        int arg2Value_ = (int) arg2Value;
                        if ((state_0 & 0b1) != 0 /* is-active b2a (cached) */) {
                            // A matching entry is its own inlining target.
                            for (B2a0Data s0_ = this.b2a0_cache; s0_ != null; s0_ = s0_.next_) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    Node inliningTarget__ = s0_;
                                    return BinasciiModuleBuiltins.B2aHexNode.b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, s0_.factory_, INLINED_B2A0_RAISE_NODE_);
                                }
                            }
                        }
                        // Uncached variant with this node as inlining target; both node-level
                        // fields must be set.
                        if ((state_0 & 0b10) != 0 /* is-active b2a (uncached) */) {
                            IndirectCallData indirectCallData__ = this.b2a1_indirectCallData_;
                            if (indirectCallData__ != null) {
                                PythonObjectFactory factory__ = this.b2a1_factory_;
                                if (factory__ != null) {
                                    // This node becomes the encapsulating node for the uncached
                                    // library call.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        Node inliningTarget__ = this;
                                        PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                        return BinasciiModuleBuiltins.B2aHexNode.b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, indirectCallData__, bufferLib__, factory__, INLINED_B2A1_RAISE_NODE_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Same flow as the B2aHex node's specialization, returning the PBytes from
             * B2aHexNode.b2a; a non-Integer third argument throws.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((arg2Value instanceof Integer)) {
                    int arg2Value_ = (int) arg2Value;
                    if ((state_0 & 0b10) == 0 /* is-not-active b2a (uncached) */) {
                        // Kept outside the loop so a matched entry can be returned after the walk.
                        Node inliningTarget__ = null;
                        while (true) {
                            int count0_ = 0;
                            B2a0Data s0_ = B2A0_CACHE_UPDATER.getVolatile(this);
                            B2a0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    // The matching entry becomes the inlining target.
                                    inliningTarget__ = s0_;
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // Three entries at most; a fourth accepted type falls to the
                                // uncached variant.
                                if (count0_ < (3)) {
                                    // The new entry is prepended and becomes the inlining target.
                                    s0_ = this.insert(new B2a0Data(s0_original));
                                    inliningTarget__ = s0_;
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    // Library specialized to this argument, adopted by the entry.
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create((arg0Value))));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    // Per-entry object factory.
                                    PythonObjectFactory factory__ = s0_.insert((PythonObjectFactory.create()));
                                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.factory_ = factory__;
                                    // Restarts if another thread changed the head.
                                    if (!B2A0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // Cached bit set after publishing.
                                    state_0 = state_0 | 0b1 /* add-active b2a (cached) */;
                                    state_0_ = state_0;
                                }
                            }
                            // A null s0_ means the cache was full.
                            if (s0_ != null) {
                                return BinasciiModuleBuiltins.B2aHexNode.b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, s0_.factory_, INLINED_B2A0_RAISE_NODE_);
                            }
                            break;
                        }
                    }
                    {
                        /* Specialize b2a (uncached) */
                        PythonBufferAccessLibrary bufferLib__ = null;
                        Node inliningTarget__ = null;
                        {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                // This node is the inlining target for the uncached variant.
                                inliningTarget__ = this;
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Fence before publishing the call data.
                                VarHandle.storeStoreFence();
                                this.b2a1_indirectCallData_ = indirectCallData__;
                                bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Fence before publishing the factory.
                                VarHandle.storeStoreFence();
                                this.b2a1_factory_ = factory__;
                                // Discards the cache; the 0xfffffffe mask clears only bit 0 and
                                // keeps the raise-node bit 2.
                                this.b2a0_cache = null;
                                state_0 = state_0 & 0xfffffffe /* remove-active b2a (cached) */;
                                state_0 = state_0 | 0b10 /* add-active b2a (uncached) */;
                                state_0_ = state_0;
                                return BinasciiModuleBuiltins.B2aHexNode.b2a(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, indirectCallData__, bufferLib__, factory__, INLINED_B2A1_RAISE_NODE_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // Only a non-Integer third argument reaches this.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Cache entry holding call data, library, factory and the storage of its own inlined
             * raise node.
             */
            @GeneratedBy(BinasciiModuleBuiltins.HexlifyNode.class)
            @DenyReplace
            private static final class B2a0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Lets the enclosing class build updaters for this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @Node.Child B2a0Data next_;
                /**
                 * Only bit 0 is used, by this entry's raise node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int b2a0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PythonObjectFactory factory_;
                /**
                 * Node slot of this entry's inlined raise node.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node b2a0_raiseNode__field1_;

                B2a0Data(B2a0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

    /**
     * Factory for the single-argument UnhexlifyNode, with an empty constructor signature.
     */
    @GeneratedBy(BinasciiModuleBuiltins.UnhexlifyNode.class)
    static final class UnhexlifyNodeFactory implements NodeFactory<BinasciiModuleBuiltins.UnhexlifyNode> {

        private static final UnhexlifyNodeFactory UNHEXLIFY_NODE_FACTORY_INSTANCE = new UnhexlifyNodeFactory();

        private UnhexlifyNodeFactory() {
        }

        @Override
        public Class<BinasciiModuleBuiltins.UnhexlifyNode> getNodeClass() {
            return BinasciiModuleBuiltins.UnhexlifyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry for the one argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument array creates a node.
         */
        @Override
        public BinasciiModuleBuiltins.UnhexlifyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BinasciiModuleBuiltins.UnhexlifyNode> getInstance() {
            return UNHEXLIFY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BinasciiModuleBuiltins.UnhexlifyNode create() {
            return new UnhexlifyNodeGen();
        }

        /**
         * Mirrors the A2bHex node: a single buffer argument, a cache of up to three access
         * libraries with object factories, then an uncached variant. Its a2b is the instance
         * method inherited from UnhexlifyNode.
         */
        @GeneratedBy(BinasciiModuleBuiltins.UnhexlifyNode.class)
        static final class UnhexlifyNodeGen extends BinasciiModuleBuiltins.UnhexlifyNode {

            /**
             * Compare-and-set access to the entry list.
             */
            static final InlineSupport.ReferenceField<A2b0Data> A2B0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "a2b0_cache", A2b0Data.class);

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Newest-first entries, null before the first and after the uncached switch.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private A2b0Data a2b0_cache;
            /**
             * Together with the next field, published when uncached a2b activates.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData a2b1_indirectCallData_;
            @Node.Child private PythonObjectFactory a2b1_factory_;

            private UnhexlifyNodeGen() {
            }

            /**
             * Fast path; a state of 0 goes straight to specialization.
             */
            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b11) != 0 /* is-active a2b */) {
                        if ((state_0 & 0b1) != 0 /* is-active a2b (cached) */) {
                            // Unrolled walk matching on accepts.
                            for (A2b0Data s0_ = this.a2b0_cache; s0_ != null; s0_ = s0_.next_) {
                                if (s0_.bufferLib_.accepts(arg0Value)) {
                                    return a2b(frameValue, arg0Value, s0_.indirectCallData_, s0_.bufferLib_, s0_.factory_);
                                }
                            }
                        }
                        // Needs both node-level fields before using the uncached library.
                        if ((state_0 & 0b10) != 0 /* is-active a2b (uncached) */) {
                            IndirectCallData indirectCallData__ = this.a2b1_indirectCallData_;
                            if (indirectCallData__ != null) {
                                PythonObjectFactory factory__ = this.a2b1_factory_;
                                if (factory__ != null) {
                                    // This node is the encapsulating node for the uncached call.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                        return a2b(frameValue, arg0Value, indirectCallData__, bufferLib__, factory__);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * With no argument type to check, this always ends in the cached or uncached variant
             * and never throws an unsupported-specialization error.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Cache bypassed once uncached a2b is active.
                if ((state_0 & 0b10) == 0 /* is-not-active a2b (uncached) */) {
                    while (true) {
                        int count0_ = 0;
                        A2b0Data s0_ = A2B0_CACHE_UPDATER.getVolatile(this);
                        A2b0Data s0_original = s0_;
                        // Walk by accepts, counting entries passed.
                        while (s0_ != null) {
                            if (s0_.bufferLib_.accepts(arg0Value)) {
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        if (s0_ == null) {
                            // Three entries at most; a fourth accepted type switches to uncached.
                            if (count0_ < (3)) {
                                // Prepends a new entry linked to the original head.
                                s0_ = this.insert(new A2b0Data(s0_original));
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.indirectCallData_ = indirectCallData__;
                                // Library specialized to this argument, adopted by the entry.
                                PythonBufferAccessLibrary bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.create((arg0Value))));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib__;
                                // Per-entry object factory passed to a2b.
                                PythonObjectFactory factory__ = s0_.insert((PythonObjectFactory.create()));
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.factory_ = factory__;
                                // Restarts the lookup after a lost race.
                                if (!A2B0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // Cached bit set after the publish.
                                state_0 = state_0 | 0b1 /* add-active a2b (cached) */;
                                state_0_ = state_0;
                            }
                        }
                        // A null s0_ means the cache was full.
                        if (s0_ != null) {
                            return a2b(frameValue, arg0Value, s0_.indirectCallData_, s0_.bufferLib_, s0_.factory_);
                        }
                        break;
                    }
                }
                {
                    /* Specialize a2b (uncached) */
                    PythonBufferAccessLibrary bufferLib__ = null;
                    {
                        // Encapsulating node for the uncached setup and call.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Fence before publishing the call data.
                            VarHandle.storeStoreFence();
                            this.a2b1_indirectCallData_ = indirectCallData__;
                            bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                            PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Fence before publishing the factory.
                            VarHandle.storeStoreFence();
                            this.a2b1_factory_ = factory__;
                            // Discards the cache; once bit 0b10 is set it is not rebuilt.
                            this.a2b0_cache = null;
                            state_0 = state_0 & 0xfffffffe /* remove-active a2b (cached) */;
                            state_0 = state_0 | 0b10 /* add-active a2b (uncached) */;
                            state_0_ = state_0;
                            return a2b(frameValue, arg0Value, indirectCallData__, bufferLib__, factory__);
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
            }

            @GeneratedBy(BinasciiModuleBuiltins.UnhexlifyNode.class)
            @DenyReplace
            private static final class A2b0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child A2b0Data next_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PythonObjectFactory factory_;

                A2b0Data(A2b0Data next_) {
                    this.next_ = next_;
                }

            }

        }

    }

}
