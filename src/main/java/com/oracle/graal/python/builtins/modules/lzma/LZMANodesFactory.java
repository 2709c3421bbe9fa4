/*
 * Holds the Truffle node classes that carry out the specializations declared in LZMANodes for the
 * lzma module: option conversion, filter-spec parsing, compressor and decompressor setup, the
 * compress and decompress steps, native output buffers, integrity-check support and filter
 * property coding. Each class keeps an int bit set of active cases. execute tests only those bits
 * and, when none fits, calls transferToInterpreterAndInvalidate and then executeAndSpecialize,
 * which picks the first matching case, builds its cached nodes, publishes them after a store-store
 * fence, sets the case bit and runs the case. Classes reached through an inline method hold only
 * field handles: their state bits and child nodes live in fields of the host node passed as
 * inliningTarget, so one instance can serve many hosts. Larger nodes are built from smaller ones;
 * for example NativeFilterChain caches an LZMAParseFilterChain, which caches an
 * LZMAFilterConverter, which caches a GetOptionsDict and inlines ForEachOption.
 */
package com.oracle.graal.python.builtins.modules.lzma;

import static com.oracle.graal.python.builtins.modules.lzma.LZMAModuleBuiltins.FORMAT_ALONE;
import static com.oracle.graal.python.builtins.modules.lzma.LZMAModuleBuiltins.FORMAT_AUTO;
import static com.oracle.graal.python.builtins.modules.lzma.LZMAModuleBuiltins.FORMAT_RAW;
import static com.oracle.graal.python.builtins.modules.lzma.LZMAModuleBuiltins.FORMAT_XZ;

import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.CompressNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.DecodeFilterProperties;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.DecompressNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.EncodeFilterProperties;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.ForEachOption;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.GetOptionsDict;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.GetOutputNativeBufferNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.InternalDecompressNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.IsCheckSupported;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.JavaFilterChain;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.LZMACompressInit;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.LZMADecompressInit;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.LZMAFilterConverter;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.LZMAParseFilterChain;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.LZMARawDecompressInit;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.NativeFilterChain;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.OptionsState;
import com.oracle.graal.python.builtins.modules.lzma.LZMANodes.ToUINT32Option;
import com.oracle.graal.python.builtins.modules.lzma.LZMAObject.LZMACompressor;
import com.oracle.graal.python.builtins.modules.lzma.LZMAObject.LZMADecompressor;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageForEach;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageForEachNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageSetItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.CheckIsSequenceNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.CheckIsSequenceNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNodeGen;
import com.oracle.graal.python.runtime.NativeLibrary.InvokeNativeFunction;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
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
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.EqualNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

import org.graalvm.shadowed.org.tukaani.xz.FilterOptions;

/**
 * Groups one nested class per node of LZMANodes and has no state of its own. Each nested class is
 * reached through a static create method, which builds a standalone node, or through an inline
 * method, which returns a shared object that reads and writes its state in fields of a host node.
 * Callers choose the form that matches how the node is declared in LZMANodes, and they must supply
 * exactly the state bits and reference slots the inline method lists.
 */
@GeneratedBy(LZMANodes.class)
public final class LZMANodesFactory {

    /**
     * Converts an option value to a long through four cases tried in order: i for a non-negative
     * Integer, l for a Long from 0 to 4294967296 inclusive, ll for any other Long, and o for every
     * other value. Bits 0-3 of state_0_ mark which cases are active, and bit 4 belongs to the lazy
     * raise node that ll receives. The nodes that only o uses, and their state bits, sit in an
     * OData child that exists only after o first runs, so a node that only ever sees Integer or
     * Long values never allocates them.
     */
    @GeneratedBy(LZMANodes.ToUINT32Option.class)
    public static final class ToUINT32OptionNodeGen extends ToUINT32Option {

        /**
         * Gives inlined nodes bit-level access to state_0_. The subUpdater(4, 1) call below hands
         * bit 4 to the ll raise node, which leaves bits 0-3 free for the four case flags; widening
         * a sub-range here without moving the others would make two owners write the same bit.
         */
        private static final InlineSupport.StateField STATE_0_ToUINT32Option_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Same mechanism for the o_state_0_ field inside OData. The lookup has to come from
         * OData.lookup_ because that field is private to OData and a lookup from the outer class
         * could not reach it.
         */
        private static final InlineSupport.StateField O__TO_U_I_N_T32_OPTION_O_STATE_0_UPDATER = InlineSupport.StateField.create(OData.lookup_(), "o_state_0_");
        /**
         * The ll raise node has no state field of its own: it borrows bit 4 of this node's state
         * and stores its node in ll_raiseNode__field1_, both on this node, which is why ll passes
         * this node as its inlining target.
         */
        private static final PRaiseNode.Lazy INLINED_LL_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ToUINT32Option_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ll_raiseNode__field1_", Node.class)));
        /**
         * The cast node for o takes ten bits, 0-9, of OData's state and two reference slots in
         * OData. Bit 10 goes to o's raise node on the next line, so the two inlined nodes never
         * share a bit.
         */
        private static final CastToJavaLongExactNode INLINED_O_CAST_ = CastToJavaLongExactNodeGen.inline(InlineTarget.create(CastToJavaLongExactNode.class, O__TO_U_I_N_T32_OPTION_O_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(OData.lookup_(), "o_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OData.lookup_(), "o_cast__field2_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_O_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, O__TO_U_I_N_T32_OPTION_O_STATE_0_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(OData.lookup_(), "o_raiseNode__field1_", Node.class)));

        /**
         * Bit 0 flags i, bit 1 flags l, bit 2 flags ll and bit 3 flags o; bit 4 is owned by
         * INLINED_LL_RAISE_NODE_. CompilationFinal lets compiled code treat these tests as
         * constants, which is why execute invalidates compiled code before any change to this
         * field.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node ll_raiseNode__field1_;
        /**
         * Stays null until o first runs. execute checks both bit 3 and a non-null value before
         * using it, and OData is the inlining target for o's cast and raise nodes.
         */
        @Child private ToUINT32OptionNodeGen.OData o_cache;

        /**
         * with32BitLimit is handed to the ToUINT32Option constructor; this class neither reads nor
         * checks it.
         */
        private ToUINT32OptionNodeGen(boolean with32BitLimit) {
            super(with32BitLimit);
        }

        /**
         * Tests only the cases already active, in declaration order, so an input an earlier active
         * case accepts never reaches a later one. Example: with state 0b0011, an Integer 7 runs i
         * and a Long 7 runs l; a Long -1 fails l's range test, and with bits 2 and 3 clear it
         * falls through to executeAndSpecialize, which activates ll.
         */
        @Override
        public long execute(Object fast) {
            int state_0 = state_0_;
            // A zero mask means nothing is specialized yet, so the first call skips every case
            // test and goes straight to specialization.
            if ((state_0 & 0b1111) != 0) {
                if ((state_0 & 0b0000_0001) != 0) {
                    if (fast instanceof Integer) {
                        int fastInt = (int) fast;
                        // Long.compare widens the int before comparing with 0. A negative Integer
                        // such as -3 is not taken by i, and since it is not a Long either, it ends
                        // at o.
                        if (Long.compare(fastInt, 0) >= 0) {
                            return i(fastInt);
                        }
                    }
                }
                // One test for bits 1 and 2 together, since both cases need the Long check; each
                // case then tests its own bit again below.
                if ((state_0 & 0b0000_0110) != 0) {
                    if (fast instanceof Long) {
                        long fastLong = (long) fast;
                        // Both bounds are inclusive, so 0 and 4294967296 take l, while 4294967297
                        // or -1 do not. The bit test is repeated because the enclosing block is
                        // entered when either bit 1 or bit 2 is set.
                        if ((state_0 & 0b0000_0010) != 0 && fastLong >= 0L && fastLong <= 4294967296L) {
                            return l(fastLong);
                        }
                        // ll has no value guard, so once bit 2 is set every Long that l rejects
                        // ends here.
                        if ((state_0 & 0b0000_0100) != 0) {
                            // ll uses fields of this node for its raise node, so this node is its
                            // inlining target.
                            Node inliningTarget = this;
                            return ll(fastLong, inliningTarget, INLINED_LL_RAISE_NODE_);
                        }
                    }
                }
                // o has no guard, so it takes any value that no earlier active case took. With bit
                // 3 set and bit 2 clear, an out-of-range Long reaches o here rather than ll,
                // because the fast path tests only active cases.
                if ((state_0 & 0b0000_1000) != 0) {
                    ToUINT32OptionNodeGen.OData s7_ = o_cache;
                    if (s7_ != null) {
                        // For o, the OData instance is the inlining target, because the cast and
                        // raise nodes keep their fields and state bits there.
                        Node inliningTarget1 = s7_;
                        return o(fast, inliningTarget1, INLINED_O_CAST_, INLINED_O_RAISE_NODE_);
                    }
                }
            }
            // Invalidates compiled code that assumed the current state, so the bit set by
            // executeAndSpecialize is honoured the next time the node is compiled.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(fast);
        }

        /**
         * Picks the first case whose guard holds, sets its bit and runs it. Every Long ends in l
         * or ll here, so o is chosen only for a negative Integer or for a value that is neither
         * Integer nor Long, such as a float.
         */
        private long executeAndSpecialize(Object fast) {
            int state_0 = state_0_;
            if ((fast instanceof Integer)) {
                int fastInt1 = (int) (fast);
                if (Long.compare(fastInt1, 0) >= 0) {
                    // The bit is written to the field before i runs, so a later call takes the
                    // fast path even if i throws.
                    state_0 = state_0 | 0b0000_0001;
                    this.state_0_ = state_0;
                    return i(fastInt1);
                }
            }
            if ((fast instanceof Long)) {
                long fastLong1 = (long) (fast);
                // Same inclusive range as the fast path; the two tests must stay identical, or a
                // value could be specialized to l and then never match l on the fast path.
                if (fastLong1 >= 0L && fastLong1 <= 4294967296L) {
                    state_0 = state_0 | 0b0000_0010;
                    this.state_0_ = state_0;
                    return l(fastLong1);
                } else {
                    Node inliningTarget = null;
                    inliningTarget = this;
                    // ll takes every remaining Long, negative values and values above 4294967296
                    // alike.
                    state_0 = state_0 | 0b0000_0100;
                    this.state_0_ = state_0;
                    return ll(fastLong1, inliningTarget, INLINED_LL_RAISE_NODE_);
                }
            }
            Node inliningTarget1 = null;
            ToUINT32OptionNodeGen.OData s7_;
            // insert makes OData a child of this node, so the cast and raise nodes it holds have a
            // parent.
            s7_ = insert(new ToUINT32OptionNodeGen.OData());
            inliningTarget1 = s7_;
            // The fence orders the writes that build OData before the write of o_cache, so a
            // thread that reads a non-null o_cache never sees a partly built OData.
            VarHandle.storeStoreFence();
            o_cache = s7_;
            // Bit 3 is set only after o_cache is published, so the fast path never finds the bit
            // set with o_cache still null on the same thread.
            state_0 = state_0 | 0b0000_1000;
            this.state_0_ = state_0;
            return o(fast, inliningTarget1, INLINED_O_CAST_, INLINED_O_RAISE_NODE_);
        }

        /**
         * The only way to build this node; NeverDefault marks the result as never null, which lets
         * it be used as a cached value.
         */
        @NeverDefault
        public static ToUINT32Option create(boolean with32BitLimit) {
            return new ToUINT32OptionNodeGen(with32BitLimit);
        }

        /**
         * Holds o's inlined cast and raise nodes and their eleven state bits, so
         * ToUINT32OptionNodeGen allocates them only once o is active. DenyReplace keeps node
         * rewriting from swapping this holder out.
         */
        @GeneratedBy(LZMANodes.ToUINT32Option.class)
        @DenyReplace
        private static final class OData extends Node implements SpecializationDataNode {

            /**
             * Bits 0-9 belong to the cast node and bit 10 to the raise node, matching the
             * sub-updaters in the outer class.
             */
            @CompilationFinal @UnsafeAccessedField private int o_state_0_;
            @Child @UnsafeAccessedField private Node o_cast__field1_;
            @Child @UnsafeAccessedField private Node o_cast__field2_;
            @Child @UnsafeAccessedField private Node o_raiseNode__field1_;

            OData() {
            }

            /**
             * Gives the outer class a Lookup that can reach OData's private fields when it builds
             * StateField and ReferenceField handles.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Produces the HashingStorage of an options object: fast handles a PDict, slow handles any
     * value for which PGuards.isDict is false. Bits 0 and 1 of state_0_ flag fast and slow, bits
     * 2-4 belong to the inlined getItem node and bit 5 to the raise node. Both cases receive the
     * same inlined nodes, so they share their cached state.
     */
    @GeneratedBy(LZMANodes.GetOptionsDict.class)
    public static final class GetOptionsDictNodeGen extends GetOptionsDict {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The getItem node takes three state bits, 2-4, and three reference slots, getItem_field1_
         * to getItem_field3_.
         */
        private static final HashingStorageGetItem INLINED_GET_ITEM = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field3_", Node.class)));
        private static final Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        /**
         * Bit 0 flags fast and bit 1 flags slow; bits 2-5 belong to the inlined getItem and raise
         * nodes.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getItem_field1_;
        @Child @UnsafeAccessedField private Node getItem_field2_;
        @Child @UnsafeAccessedField private Node getItem_field3_;
        @Child @UnsafeAccessedField private Node raiseNode_field1_;
        /**
         * Used only by slow and created the first time slow is chosen.
         */
        @Child private GetDictIfExistsNode slow_getDict_;

        private GetOptionsDictNodeGen() {
        }

        @Override
        public HashingStorage execute(VirtualFrame frame, Object options) {
            int state_0 = state_0_;
            // Bits 0 and 1 are the case flags; a zero here skips both tests on the first call.
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b01) != 0) {
                    if ((options instanceof PDict)) {
                        PDict fastOptions = (PDict) (options);
                        Node inliningTarget = this;
                        return fast(frame, fastOptions, inliningTarget, INLINED_GET_ITEM, INLINED_RAISE_NODE);
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    GetDictIfExistsNode getDictIfExistsNode_ = this.slow_getDict_;
                    if (getDictIfExistsNode_ != null) {
                        // The guard is tested on every call, since slow is valid only for non-dict
                        // values even after it is active.
                        if (!(PGuards.isDict(options))) {
                            Node inliningTarget1 = this;
                            return slow(frame, options, inliningTarget1, INLINED_GET_ITEM, getDictIfExistsNode_, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, options);
        }

        /**
         * Chooses fast for a PDict and otherwise slow when isDict is false; the slow branch first
         * creates and caches the GetDictIfExistsNode it needs.
         */
        private HashingStorage executeAndSpecialize(VirtualFrame frame, Object options) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if ((options instanceof PDict)) {
                PDict fastOptions1 = (PDict) (options);
                inliningTarget = this;
                state_0 = state_0 | 0b01;
                this.state_0_ = state_0;
                return fast(frame, fastOptions1, inliningTarget, INLINED_GET_ITEM, INLINED_RAISE_NODE);
            } else {
                Node inliningTarget1 = null;
                // A value that is not a PDict but for which isDict holds has no case and raises
                // UnsupportedSpecializationException.
                if (!(PGuards.isDict(options))) {
                    GetDictIfExistsNode getDictIfExistsNode_ = this.insert(GetDictIfExistsNodeGen.create());
                    // requireNonNull enforces NeverDefault: a null cached node would look like the
                    // uninitialized state, so the fast path would never use it.
                    Objects.requireNonNull(getDictIfExistsNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the building of the child before the field write that exposes it to
                    // other threads.
                    VarHandle.storeStoreFence();
                    this.slow_getDict_ = getDictIfExistsNode_;
                    inliningTarget1 = this;
                    // The bit is set after slow_getDict_ is published, matching the fast path,
                    // which checks the bit and then a non-null child.
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    return slow(frame, options, inliningTarget1, INLINED_GET_ITEM, getDictIfExistsNode_, INLINED_RAISE_NODE);
                } else {
                    throw new UnsupportedSpecializationException(this, null, options);
                }
            }
        }

        @NeverDefault
        public static GetOptionsDict create() {
            return new GetOptionsDictNodeGen();
        }

    }

    /**
     * Supplies ForEachOption only in inlined form: the host reserves 22 state bits and seven node
     * references, and all per-host data is read and written through them.
     */
    @GeneratedBy(LZMANodes.ForEachOption.class)
    protected static final class ForEachOptionNodeGen {

        /**
         * The RequiredField annotations list what the host must supply, in this order: 22 state
         * bits, then seven Node references. The Inlined constructor reads them back by index 0 to
         * 7, so the host's field order must match.
         */
        @NeverDefault
        public static ForEachOption inline(@RequiredField(bits = 22, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LZMANodes.ForEachOption.class)
        @DenyReplace
        private static final class Inlined extends ForEachOption implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> strNode__field1_;
            private final ReferenceField<Node> toLong__field1_;
            private final ReferenceField<Node> getItem__field1_;
            private final ReferenceField<Node> getItem__field2_;
            private final ReferenceField<Node> getItem__field3_;
            private final ReferenceField<Node> raise__field1_;
            private final ReferenceField<TruffleString.EqualNode> equalNode_;
            private final HashingStorageNodes.HashingStorageIteratorKey itKey_;
            private final PyObjectStrAsTruffleStringNode strNode_;
            private final CastToJavaLongLossyNode toLong_;
            private final InlinedConditionProfile errProfile_;
            private final HashingStorageNodes.HashingStorageGetItem getItem_;
            private final Lazy raise_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ForEachOption.class);
                // Bit 0 flags doit; the sub-updaters below take bits 1-4, 5-6, 7-15, 16-17, 18-20
                // and 21, which uses all 22 bits.
                this.state_0_ = target.getState(0, 22);
                this.strNode__field1_ = target.getReference(1, Node.class);
                this.toLong__field1_ = target.getReference(2, Node.class);
                this.getItem__field1_ = target.getReference(3, Node.class);
                this.getItem__field2_ = target.getReference(4, Node.class);
                this.getItem__field3_ = target.getReference(5, Node.class);
                this.raise__field1_ = target.getReference(6, Node.class);
                // Reference slot 7 holds a TruffleString EqualNode that doit receives; it is the
                // only cached node here that is not inlined, and it is stored in the host.
                this.equalNode_ = target.getReference(7, TruffleString.EqualNode.class);
                // The iterator-key node needs only state bits, no reference slots.
                this.itKey_ = HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, state_0_.subUpdater(1, 4)));
                this.strNode_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineTarget.create(PyObjectStrAsTruffleStringNode.class, state_0_.subUpdater(5, 2), strNode__field1_));
                // The lossy long cast takes nine bits, 7-15, the widest share of this node's
                // state.
                this.toLong_ = CastToJavaLongLossyNodeGen.inline(InlineTarget.create(CastToJavaLongLossyNode.class, state_0_.subUpdater(7, 9), toLong__field1_));
                this.errProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(16, 2)));
                this.getItem_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, state_0_.subUpdater(18, 3), getItem__field1_, getItem__field2_, getItem__field3_));
                this.raise_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, state_0_.subUpdater(21, 1), raise__field1_));
            }

            @Override
            public OptionsState execute(Frame frame, Node inliningTarget, HashingStorage options, HashingStorageIterator options_lengthHint, OptionsState result) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0) {
                    EqualNode equalNodeThreadLocal_ = this.equalNode_.get(inliningTarget);
                    if (equalNodeThreadLocal_ != null) {
                        // validate runs only with assertions on and checks that inliningTarget
                        // really holds the fields these handles point to, in the order listed.
                        assert (InlineSupport.validate(inliningTarget, state_0_, state_0_, strNode__field1_, state_0_, toLong__field1_, state_0_, state_0_, getItem__field1_, getItem__field2_, getItem__field3_, state_0_, raise__field1_));
                        return doit(frame, inliningTarget, options, options_lengthHint, result, itKey_, strNode_, toLong_, errProfile_, getItem_, raise_, equalNodeThreadLocal_);
                    }
                }
                // Reached on the first call for a given host, or if bit 0 is set but the EqualNode
                // slot is still null.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, options, options_lengthHint, result);
            }

            private OptionsState executeAndSpecialize(Frame frame, Node inliningTarget, HashingStorage options, HashingStorageIterator options_lengthHint, OptionsState result) {
                int state_0 = state_0_.get(inliningTarget);
                // Inserted into inliningTarget because this Inlined object cannot adopt children;
                // the handle then stores it in the host's slot 7.
                EqualNode equalNodeThreadLocal_ = inliningTarget.insert(EqualNode.create());
                Objects.requireNonNull(equalNodeThreadLocal_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the EqualNode fully visible before the slot write, so another thread that
                // loads the slot gets a complete node.
                VarHandle.storeStoreFence();
                this.equalNode_.set(inliningTarget, equalNodeThreadLocal_);
                // Bit 0 is set after the EqualNode is stored, so a reader that sees the bit also
                // finds the node.
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                assert (InlineSupport.validate(inliningTarget, state_0_, state_0_, strNode__field1_, state_0_, toLong__field1_, state_0_, state_0_, getItem__field1_, getItem__field2_, getItem__field3_, state_0_, raise__field1_));
                return doit(frame, inliningTarget, options, options_lengthHint, result, itKey_, strNode_, toLong_, errProfile_, getItem_, raise_, equalNodeThreadLocal_);
            }

        }
    }

    /**
     * Converts one filter spec into a long[] through converter, its only case. It needs more than
     * 32 state bits: bit 0 for the case, bits 1-22 for ForEachOption and bits 23-31 for the long
     * cast fill state_0_ (1 + 22 + 9 = 32), so getItem (bits 0-2), forEach (bits 3-13) and the
     * raise node (bit 14) go into state_1_.
     */
    @GeneratedBy(LZMANodes.LZMAFilterConverter.class)
    public static final class LZMAFilterConverterNodeGen extends LZMAFilterConverter {

        private static final InlineSupport.StateField STATE_0_LZMAFilterConverter_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_LZMAFilterConverter_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * ForEachOption's seven reference slots map onto getOptions__field1_ to
         * getOptions__field7_, in the order its inline method requires.
         */
        private static final ForEachOption INLINED_GET_OPTIONS_ = ForEachOptionNodeGen.inline(InlineTarget.create(ForEachOption.class, STATE_0_LZMAFilterConverter_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOptions__field7_", Node.class)));
        /**
         * subUpdater(23, 9) ends at bit 31, the last bit of an int, so nothing more fits in
         * state_0_.
         */
        private static final CastToJavaLongLossyNode INLINED_TO_LONG_ = CastToJavaLongLossyNodeGen.inline(InlineTarget.create(CastToJavaLongLossyNode.class, STATE_0_LZMAFilterConverter_UPDATER.subUpdater(23, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toLong__field1_", Node.class)));
        private static final HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, STATE_1_LZMAFilterConverter_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
        /**
         * Besides eleven state bits, the forEach node keeps a Node, a long and an int field in
         * this host, hence the LongField and IntField handles.
         */
        private static final HashingStorageForEach INLINED_FOR_EACH_NODE_ = HashingStorageForEachNodeGen.inline(InlineTarget.create(HashingStorageForEach.class, STATE_1_LZMAFilterConverter_UPDATER.subUpdater(3, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode__field1_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "forEachNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "forEachNode__field3_")));
        private static final Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_1_LZMAFilterConverter_UPDATER.subUpdater(14, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * Bit 0 flags converter; bits 1-31 belong to the inlined ForEachOption and cast nodes.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Holds only inlined-node state: bits 0-2 getItem, 3-13 forEach, 14 raise.
         */
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node getOptions__field1_;
        @Child @UnsafeAccessedField private Node getOptions__field2_;
        @Child @UnsafeAccessedField private Node getOptions__field3_;
        @Child @UnsafeAccessedField private Node getOptions__field4_;
        @Child @UnsafeAccessedField private Node getOptions__field5_;
        @Child @UnsafeAccessedField private Node getOptions__field6_;
        @Child @UnsafeAccessedField private Node getOptions__field7_;
        @Child @UnsafeAccessedField private Node toLong__field1_;
        /**
         * GetOptionsDict is a regular child, not inlined, created on the first call and passed to
         * converter.
         */
        @Child private GetOptionsDict getOptionsDict_;
        @Child @UnsafeAccessedField private Node getItem__field1_;
        @Child @UnsafeAccessedField private Node getItem__field2_;
        @Child @UnsafeAccessedField private Node getItem__field3_;
        @Child @UnsafeAccessedField private Node forEachNode__field1_;
        @CompilationFinal @UnsafeAccessedField private long forEachNode__field2_;
        @CompilationFinal @UnsafeAccessedField private int forEachNode__field3_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        private LZMAFilterConverterNodeGen() {
        }

        @Override
        public long[] execute(VirtualFrame frame, Object filterSpecs) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                GetOptionsDict getOptionsDict1_ = this.getOptionsDict_;
                if (getOptionsDict1_ != null) {
                    Node inliningTarget = this;
                    return converter(frame, filterSpecs, inliningTarget, INLINED_GET_OPTIONS_, INLINED_TO_LONG_, getOptionsDict1_, INLINED_GET_ITEM_, INLINED_FOR_EACH_NODE_, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, filterSpecs);
        }

        /**
         * Creates the GetOptionsDict child, publishes it after the fence, sets bit 0 and runs
         * converter. After this the fast path takes every call, since converter is the only case.
         */
        private long[] executeAndSpecialize(VirtualFrame frame, Object filterSpecs) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            GetOptionsDict getOptionsDict1_ = this.insert(GetOptionsDictNodeGen.create());
            Objects.requireNonNull(getOptionsDict1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getOptionsDict_ = getOptionsDict1_;
            state_0 = state_0 | 0b1;
            this.state_0_ = state_0;
            return converter(frame, filterSpecs, inliningTarget, INLINED_GET_OPTIONS_, INLINED_TO_LONG_, getOptionsDict1_, INLINED_GET_ITEM_, INLINED_FOR_EACH_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static LZMAFilterConverter create() {
            return new LZMAFilterConverterNodeGen();
        }

    }

    /**
     * Turns a filter chain into a long[][] through parseFilter, its only case, passing it inlined
     * item-lookup, sequence-check, size and raise nodes plus a cached LZMAFilterConverter. State
     * bits: 0 for the case, 1-4 item lookup, 5-9 sequence check, 10-21 size, 22 raise.
     */
    @GeneratedBy(LZMANodes.LZMAParseFilterChain.class)
    public static final class LZMAParseFilterChainNodeGen extends LZMAParseFilterChain {

        private static final InlineSupport.StateField STATE_0_LZMAParseFilterChain_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The item-lookup node takes four state bits and four reference slots in this node.
         */
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, STATE_0_LZMAParseFilterChain_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));
        private static final CheckIsSequenceNode INLINED_CHECK_IS_SEQUENCE_NODE_ = CheckIsSequenceNodeGen.inline(InlineTarget.create(CheckIsSequenceNode.class, STATE_0_LZMAParseFilterChain_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkIsSequenceNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkIsSequenceNode__field2_", Node.class)));
        /**
         * The size node takes twelve bits, 10-21, the largest share of this node's state.
         */
        private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineTarget.create(PyObjectSizeNode.class, STATE_0_LZMAParseFilterChain_UPDATER.subUpdater(10, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));
        private static final Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_LZMAParseFilterChain_UPDATER.subUpdater(22, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getItemNode__field1_;
        @Child @UnsafeAccessedField private Node getItemNode__field2_;
        @Child @UnsafeAccessedField private Node getItemNode__field3_;
        @Child @UnsafeAccessedField private Node getItemNode__field4_;
        /**
         * Cached converter child handed to parseFilter; created on the first execute.
         */
        @Child private LZMAFilterConverter converter_;
        @Child @UnsafeAccessedField private Node checkIsSequenceNode__field1_;
        @Child @UnsafeAccessedField private Node checkIsSequenceNode__field2_;
        @Child @UnsafeAccessedField private Node sizeNode__field1_;
        @Child @UnsafeAccessedField private Node sizeNode__field2_;
        @Child @UnsafeAccessedField private Node sizeNode__field3_;
        @Child @UnsafeAccessedField private Node sizeNode__field4_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        private LZMAParseFilterChainNodeGen() {
        }

        @Override
        public long[][] execute(VirtualFrame frame, Object filterSpecs) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                LZMAFilterConverter filterspecConverter_ = this.converter_;
                if (filterspecConverter_ != null) {
                    Node inliningTarget = this;
                    return parseFilter(frame, filterSpecs, inliningTarget, INLINED_GET_ITEM_NODE_, filterspecConverter_, INLINED_CHECK_IS_SEQUENCE_NODE_, INLINED_SIZE_NODE_, INLINED_RAISE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, filterSpecs);
        }

        private long[][] executeAndSpecialize(VirtualFrame frame, Object filterSpecs) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // Builds the LZMAFilterConverter child that parseFilter uses for each entry handed to
            // it.
            LZMAFilterConverter filterspecConverter_ = this.insert(LZMAFilterConverterNodeGen.create());
            Objects.requireNonNull(filterspecConverter_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.converter_ = filterspecConverter_;
            // Bit 0 is set after converter_ is published, matching the order checked in execute.
            state_0 = state_0 | 0b1;
            this.state_0_ = state_0;
            return parseFilter(frame, filterSpecs, inliningTarget, INLINED_GET_ITEM_NODE_, filterspecConverter_, INLINED_CHECK_IS_SEQUENCE_NODE_, INLINED_SIZE_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static LZMAParseFilterChain create() {
            return new LZMAParseFilterChainNodeGen();
        }

    }

    /**
     * Applies a filter chain to a native stream object lzs through the static
     * NativeFilterChain.parseFilterChainSpec, its only case. It passes three native-call nodes,
     * named for LZMA, Delta and BCJ filter specs, and a cached LZMAParseFilterChain. Bit 0 flags
     * the case and bit 1 belongs to the lazy raise node; the case returns nothing.
     */
    @GeneratedBy(LZMANodes.NativeFilterChain.class)
    protected static final class NativeFilterChainNodeGen extends NativeFilterChain {

        private static final InlineSupport.StateField STATE_0_NativeFilterChain_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_NativeFilterChain_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Three distinct InvokeNativeFunction children, built together on the first call along
         * with parseFilterChain_.
         */
        @Child private InvokeNativeFunction setFilterSpecLZMA_;
        @Child private InvokeNativeFunction setFilterSpecDelta_;
        @Child private InvokeNativeFunction setFilterSpecBCJ_;
        @Child private LZMAParseFilterChain parseFilterChain_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        private NativeFilterChainNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frame, Object filterSpecs, PythonContext context, Object lzs) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                InvokeNativeFunction setFilterSpecLZMA1_ = this.setFilterSpecLZMA_;
                if (setFilterSpecLZMA1_ != null) {
                    InvokeNativeFunction setFilterSpecDelta1_ = this.setFilterSpecDelta_;
                    if (setFilterSpecDelta1_ != null) {
                        InvokeNativeFunction setFilterSpecBCJ1_ = this.setFilterSpecBCJ_;
                        if (setFilterSpecBCJ1_ != null) {
                            LZMAParseFilterChain parseFilterChain1_ = this.parseFilterChain_;
                            if (parseFilterChain1_ != null) {
                                Node inliningTarget = this;
                                // The static method receives this node as inliningTarget, since
                                // the lazy raise node keeps its field here.
                                NativeFilterChain.parseFilterChainSpec(frame, filterSpecs, context, lzs, inliningTarget, setFilterSpecLZMA1_, setFilterSpecDelta1_, setFilterSpecBCJ1_, parseFilterChain1_, INLINED_RAISE_NODE_);
                                return;
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, filterSpecs, context, lzs);
        }

        /**
         * Creates the four children in field order, each published after its own fence, then sets
         * bit 0 last so no reader sees the flag before the children.
         */
        private void executeAndSpecialize(VirtualFrame frame, Object filterSpecs, PythonContext context, Object lzs) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            InvokeNativeFunction setFilterSpecLZMA1_ = this.insert(InvokeNativeFunction.create());
            Objects.requireNonNull(setFilterSpecLZMA1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.setFilterSpecLZMA_ = setFilterSpecLZMA1_;
            InvokeNativeFunction setFilterSpecDelta1_ = this.insert(InvokeNativeFunction.create());
            Objects.requireNonNull(setFilterSpecDelta1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.setFilterSpecDelta_ = setFilterSpecDelta1_;
            InvokeNativeFunction setFilterSpecBCJ1_ = this.insert(InvokeNativeFunction.create());
            Objects.requireNonNull(setFilterSpecBCJ1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.setFilterSpecBCJ_ = setFilterSpecBCJ1_;
            LZMAParseFilterChain parseFilterChain1_ = this.insert(LZMAParseFilterChainNodeGen.create());
            Objects.requireNonNull(parseFilterChain1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.parseFilterChain_ = parseFilterChain1_;
            state_0 = state_0 | 0b1;
            this.state_0_ = state_0;
            NativeFilterChain.parseFilterChainSpec(frame, filterSpecs, context, lzs, inliningTarget, setFilterSpecLZMA1_, setFilterSpecDelta1_, setFilterSpecBCJ1_, parseFilterChain1_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static NativeFilterChain create() {
            return new NativeFilterChainNodeGen();
        }

    }

    /**
     * Inlined form of JavaFilterChain, which yields an array of FilterOptions from the shadowed xz
     * library for a filter spec. It asks the host for two state bits, bit 0 for the case and bit 1
     * for the raise node, and two references: slot 1 for a cached LZMAParseFilterChain and slot 2
     * for the raise node's field.
     */
    @GeneratedBy(LZMANodes.JavaFilterChain.class)
    protected static final class JavaFilterChainNodeGen {

        @NeverDefault
        public static JavaFilterChain inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LZMANodes.JavaFilterChain.class)
        @DenyReplace
        private static final class Inlined extends JavaFilterChain implements UnadoptableNode {

            private final StateField state_0_;
            /**
             * Handle to the host slot that stores the parser; it is read on every call and written
             * once.
             */
            private final ReferenceField<LZMAParseFilterChain> parseFilterChain_;
            private final ReferenceField<Node> raiseNode__field1_;
            private final Lazy raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(JavaFilterChain.class);
                this.state_0_ = target.getState(0, 2);
                this.parseFilterChain_ = target.getReference(1, LZMAParseFilterChain.class);
                this.raiseNode__field1_ = target.getReference(2, Node.class);
                // The raise node is inlined on bit 1 of the host state, with its node in slot 2.
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, state_0_.subUpdater(1, 1), raiseNode__field1_));
            }

            @Override
            public FilterOptions[] execute(VirtualFrame frame, Node inliningTarget, Object filterSpecs) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0) {
                    LZMAParseFilterChain parseFilterChain1_ = parseFilterChain_.get(inliningTarget);
                    if (parseFilterChain1_ != null) {
                        // validate, under assertions only, checks that the host carries the state
                        // field and the raise node's field.
                        assert (InlineSupport.validate(inliningTarget, state_0_, raiseNode__field1_));
                        return JavaFilterChain.parseFilterChainSpec(frame, inliningTarget, filterSpecs, parseFilterChain1_, raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, filterSpecs);
            }

            private FilterOptions[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object filterSpecs) {
                int state_0 = state_0_.get(inliningTarget);
                // The parser is inserted into the host, not into this Inlined object, which cannot
                // adopt children; the handle then stores it in the host's slot 1.
                LZMAParseFilterChain parseFilterChain1_ = inliningTarget.insert(LZMAParseFilterChainNodeGen.create());
                Objects.requireNonNull(parseFilterChain1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.parseFilterChain_.set(inliningTarget, parseFilterChain1_);
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                assert (InlineSupport.validate(inliningTarget, state_0_, raiseNode__field1_));
                return JavaFilterChain.parseFilterChainSpec(frame, inliningTarget, filterSpecs, parseFilterChain1_, raiseNode_);
            }

        }
    }

    /**
     * Sets up a compressor for a container format through eleven cases. Bits 0-4 cover a Native
     * compressor: xz0 (XZ with PNone filters), xz1 (XZ with any filters), alone0 (ALONE with
     * PNone), alone1 (ALONE with any) and raw0 (RAW); bits 5-9 cover the same five forms for a
     * Java compressor; bit 10 is the error case. Bits 11-12, 13 and 14-15 belong to the error
     * profile, the raise node and the Java filter chain. All native cases share one
     * InvokeNativeFunction in cs, and the three filter-taking native cases keep their extra nodes
     * in data children.
     */
    @GeneratedBy(LZMANodes.LZMACompressInit.class)
    public static final class LZMACompressInitNodeGen extends LZMACompressInit {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The error profile sits right above the eleven case bits, on bits 11-12.
         */
        private static final InlinedConditionProfile INLINED_ERR_PROFILE = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(11, 2)));
        private static final Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        /**
         * The Java filter chain takes bits 14-15 and the two fields filterChain_field1_ and
         * filterChain_field2_; the Java cases that take filters all share it.
         */
        private static final JavaFilterChain INLINED_FILTER_CHAIN = JavaFilterChainNodeGen.inline(InlineTarget.create(JavaFilterChain.class, STATE_0_UPDATER.subUpdater(14, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "filterChain_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "filterChain_field2_", Node.class)));

        /**
         * Bits 0-10 are case flags; bits 11-15 belong to the inlined profile, raise node and
         * filter chain.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Shared by all five native cases: whichever runs first creates it and the others reuse
         * it. It is written only while null, so an existing node is never replaced.
         */
        @Child private InvokeNativeFunction cs;
        @Child @UnsafeAccessedField private Node raiseNode_field1_;
        @Child @UnsafeAccessedField private Node filterChain_field1_;
        @Child @UnsafeAccessedField private Node filterChain_field2_;
        /**
         * Extra node for xz0 only; created the first time xz0 is chosen.
         */
        @Child private InvokeNativeFunction xz0_lzmaEasyEncoder_;
        /**
         * Data child for xz1, holding its stream-encoder node and native filter chain; null until
         * xz1 first runs.
         */
        @Child private LZMACompressInitNodeGen.Xz1Data xz1_cache;
        @Child private InvokeNativeFunction alone0_lzmaAloneEncoderPreset_;
        /**
         * Data child for alone1 with its encoder node and native filter chain.
         */
        @Child private LZMACompressInitNodeGen.Alone1Data alone1_cache;
        /**
         * Data child for raw0 with its encoder node and native filter chain.
         */
        @Child private LZMACompressInitNodeGen.Raw0Data raw0_cache;

        private LZMACompressInitNodeGen() {
        }

        // True when none of the not yet active specializations would accept these arguments.
        private boolean fallbackGuard_(int state_0, LZMACompressor comp, int format, long check, Object filters) {
            // For a Native compressor the result is false when a case's bit is clear and its guard
            // holds. Example: a Native compressor with FORMAT_RAW and bit 4 clear gives false, so
            // the call skips error, goes to executeAndSpecialize and activates raw0. With no
            // native bit set, a format other than XZ, ALONE or RAW gives true.
            if ((comp instanceof LZMACompressor.Native)) {
                if (((state_0 & 0b1) == 0) && ((filters instanceof PNone)) && format == FORMAT_XZ) {
                    return false;
                }
                if (((state_0 & 0b10) == 0) && format == FORMAT_XZ) {
                    return false;
                }
                if (((state_0 & 0b100) == 0) && ((filters instanceof PNone)) && format == FORMAT_ALONE) {
                    return false;
                }
                if (((state_0 & 0b1000) == 0) && format == FORMAT_ALONE) {
                    return false;
                }
                if (((state_0 & 0b1_0000) == 0) && format == FORMAT_RAW) {
                    return false;
                }
            }
            // The Java checks mirror the native ones on bits 5-9. A comp of neither subclass skips
            // both blocks and gets true.
            if ((comp instanceof LZMACompressor.Java)) {
                if (((state_0 & 0b10_0000) == 0) && ((filters instanceof PNone)) && format == FORMAT_XZ) {
                    return false;
                }
                if (((state_0 & 0b100_0000) == 0) && format == FORMAT_XZ) {
                    return false;
                }
                if (((state_0 & 0b1000_0000) == 0) && ((filters instanceof PNone)) && format == FORMAT_ALONE) {
                    return false;
                }
                if (((state_0 & 0b1_0000_0000) == 0) && format == FORMAT_ALONE) {
                    return false;
                }
                if (((state_0 & 0b10_0000_0000) == 0) && format == FORMAT_RAW) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void execute(VirtualFrame frame, LZMACompressor comp, int format, long check, Object filters) {
            int state_0 = state_0_;
            // 0b111_1111_1111 covers bits 0-10, the case flags; the profile, raise and
            // filter-chain bits above them are left out so they do not count as an active case.
            if ((state_0 & 0b111_1111_1111) != 0) {
                // 0b1_1111 selects the five native cases; the Native type test inside is done once
                // for all of them.
                if ((state_0 & 0b1_1111) != 0) {
                    if ((comp instanceof LZMACompressor.Native)) {
                        LZMACompressor.Native compCasted = (LZMACompressor.Native) (comp);
                        if ((state_0 & 0b1) != 0) {
                            if ((filters instanceof PNone)) {
                                PNone filtersCasted = (PNone) (filters);
                                InvokeNativeFunction cs_ = this.cs;
                                if (cs_ != null) {
                                    InvokeNativeFunction xz0_lzmaEasyEncoder1_ = this.xz0_lzmaEasyEncoder_;
                                    // Both the shared cs and xz0's own encoder node must be
                                    // present, and the format must be FORMAT_XZ.
                                    if (xz0_lzmaEasyEncoder1_ != null && format == FORMAT_XZ) {
                                        LZMACompressInit.xz(compCasted, format, check, filtersCasted, this, cs_, xz0_lzmaEasyEncoder1_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                        return;
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            LZMACompressInitNodeGen.Xz1Data xz1_cacheCasted = this.xz1_cache;
                            if (xz1_cacheCasted != null) {
                                InvokeNativeFunction cs1_ = this.cs;
                                if (cs1_ != null && format == FORMAT_XZ) {
                                    // xz1 passes the frame because its cached NativeFilterChain
                                    // works on the filters object; the PNone forms take no frame.
                                    LZMACompressInit.xz(frame, compCasted, format, check, filters, this, cs1_, xz1_cacheCasted.lzmaStreamEncoder_, xz1_cacheCasted.filterChain_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            if ((filters instanceof PNone)) {
                                PNone filtersCasted = (PNone) (filters);
                                InvokeNativeFunction cs2_ = this.cs;
                                if (cs2_ != null) {
                                    InvokeNativeFunction alone0_lzmaAloneEncoderPreset1_ = this.alone0_lzmaAloneEncoderPreset_;
                                    if (alone0_lzmaAloneEncoderPreset1_ != null && format == FORMAT_ALONE) {
                                        LZMACompressInit.alone(compCasted, format, check, filtersCasted, this, cs2_, alone0_lzmaAloneEncoderPreset1_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                        return;
                                    }
                                }
                            }
                        }
                        // Groups alone1 and raw0, the two remaining native cases that use a data
                        // child, under one test of bits 3 and 4.
                        if ((state_0 & 0b1_1000) != 0) {
                            if ((state_0 & 0b1000) != 0) {
                                LZMACompressInitNodeGen.Alone1Data alone1_cacheCasted = this.alone1_cache;
                                if (alone1_cacheCasted != null) {
                                    InvokeNativeFunction cs3_ = this.cs;
                                    if (cs3_ != null && format == FORMAT_ALONE) {
                                        LZMACompressInit.alone(frame, compCasted, format, check, filters, this, cs3_, alone1_cacheCasted.lzmaAloneEncoder_, alone1_cacheCasted.filterChain_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                        return;
                                    }
                                }
                            }
                            if ((state_0 & 0b1_0000) != 0) {
                                LZMACompressInitNodeGen.Raw0Data raw0_cacheCasted = this.raw0_cache;
                                if (raw0_cacheCasted != null) {
                                    InvokeNativeFunction cs4_ = this.cs;
                                    if (cs4_ != null && format == FORMAT_RAW) {
                                        LZMACompressInit.raw(frame, compCasted, format, check, filters, this, cs4_, raw0_cacheCasted.lzmaRawEncoder_, raw0_cacheCasted.filterChain_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // 0b11_1110_0000 selects bits 5-9, the Java cases. These cache no nodes, so only
                // the format and filters guards are tested.
                if ((state_0 & 0b11_1110_0000) != 0) {
                    if ((comp instanceof LZMACompressor.Java)) {
                        LZMACompressor.Java compCasted1 = (LZMACompressor.Java) (comp);
                        if ((state_0 & 0b10_0000) != 0) {
                            if ((filters instanceof PNone)) {
                                PNone filtersCasted = (PNone) (filters);
                                if (format == FORMAT_XZ) {
                                    LZMACompressInit.xz(compCasted1, format, check, filtersCasted, this, INLINED_RAISE_NODE);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b100_0000) != 0) {
                            if (format == FORMAT_XZ) {
                                // The Java XZ form with filters receives the inlined filter chain;
                                // it takes any filters value, PNone included, when bit 5 is clear.
                                LZMACompressInit.xz(frame, compCasted1, format, check, filters, this, INLINED_FILTER_CHAIN, INLINED_RAISE_NODE);
                                return;
                            }
                        }
                        if ((state_0 & 0b1000_0000) != 0) {
                            if ((filters instanceof PNone)) {
                                PNone filtersCasted = (PNone) (filters);
                                if (format == FORMAT_ALONE) {
                                    LZMACompressInit.alone(compCasted1, format, check, filtersCasted, this, INLINED_RAISE_NODE);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b11_0000_0000) != 0) {
                            if ((state_0 & 0b1_0000_0000) != 0) {
                                if (format == FORMAT_ALONE) {
                                    LZMACompressInit.alone(frame, compCasted1, format, check, filters, this, INLINED_FILTER_CHAIN, INLINED_RAISE_NODE);
                                    return;
                                }
                            }
                            if ((state_0 & 0b10_0000_0000) != 0) {
                                if (format == FORMAT_RAW) {
                                    LZMACompressInit.raw(frame, compCasted1, format, check, filters, this, INLINED_FILTER_CHAIN, INLINED_RAISE_NODE);
                                    return;
                                }
                            }
                        }
                    }
                }
                // The error case is guarded anew on each call through fallbackGuard_, so
                // activating a fitting case later moves such inputs off the error path.
                if ((state_0 & 0b100_0000_0000) != 0) {
                    if (fallbackGuard_(state_0, comp, format, check, filters)) {
                        LZMACompressInit.error(frame, comp, format, check, filters, this, INLINED_RAISE_NODE);
                        return;
                    }
                }
            }
            // Reached when no active case fits, or when the error case is active but
            // fallbackGuard_ finds an inactive case that would fit.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, comp, format, check, filters);
        }

        /**
         * Tries the cases in the same order as execute and activates the first match. Example:
         * Native comp, FORMAT_ALONE and a list of filters: xz0 and xz1 fail on format and alone0
         * fails on PNone, so alone1 is built, bit 3 is set, and alone runs with the new filter
         * chain. A comp of neither subclass, or a format outside XZ, ALONE and RAW, sets bit 10
         * and reaches error.
         */
        private void executeAndSpecialize(VirtualFrame frame, LZMACompressor comp, int format, long check, Object filters) {
            int state_0 = state_0_;
            if ((comp instanceof LZMACompressor.Native)) {
                LZMACompressor.Native compCasted2 = (LZMACompressor.Native) (comp);
                Node inliningTarget = null;
                if ((filters instanceof PNone) && (format == FORMAT_XZ)) {
                    PNone filtersCasted1 = (PNone) (filters);
                    inliningTarget = this;
                    // Reuses cs if another native case made it; otherwise creates it here.
                    InvokeNativeFunction csShared = this.cs;
                    InvokeNativeFunction cs_;
                    if (csShared != null) {
                        cs_ = csShared;
                    } else {
                        // For xz0 the shared node is inserted into this node; in the data-child
                        // cases below it is inserted into the data child instead.
                        cs_ = inliningTarget.insert(InvokeNativeFunction.create());
                        // A null shared node would be read as uninitialized by every case that
                        // shares it, so a null result is refused outright.
                        if (cs_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Publishes cs only if still unset, so a node an earlier case stored is never
                    // overwritten.
                    if (this.cs == null) {
                        VarHandle.storeStoreFence();
                        this.cs = cs_;
                    }
                    // xz0's encoder node is a direct child of this node, unlike the xz1 encoder,
                    // which lives in Xz1Data.
                    InvokeNativeFunction xz0_lzmaEasyEncoder1_ = this.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(xz0_lzmaEasyEncoder1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.xz0_lzmaEasyEncoder_ = xz0_lzmaEasyEncoder1_;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    // xz0 gets no frame and PNone filters, so it never touches a filter chain.
                    LZMACompressInit.xz(compCasted2, format, check, filtersCasted1, inliningTarget, cs_, xz0_lzmaEasyEncoder1_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                    return;
                }
                Node inliningTarget1 = null;
                if (format == FORMAT_XZ) {
                    // The data child is inserted first so the nodes placed in it get a parent; it
                    // stays unpublished until all its fields are set.
                    LZMACompressInitNodeGen.Xz1Data xz1_cache1 = this.insert(new LZMACompressInitNodeGen.Xz1Data());
                    inliningTarget1 = this;
                    InvokeNativeFunction csShared1 = this.cs;
                    InvokeNativeFunction cs1_;
                    if (csShared1 != null) {
                        cs1_ = csShared1;
                    } else {
                        // If cs does not yet exist, it is created with the data child as its
                        // parent and then also stored in this node's cs field.
                        cs1_ = xz1_cache1.insert(InvokeNativeFunction.create());
                        if (cs1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // No fence precedes this write; the fence before xz1_cache is published comes
                    // after it, and the fast path reads cs only after it finds xz1_cache non-null.
                    if (this.cs == null) {
                        this.cs = cs1_;
                    }
                    InvokeNativeFunction lzmaStreamEncoder_ = xz1_cache1.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(lzmaStreamEncoder_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    xz1_cache1.lzmaStreamEncoder_ = lzmaStreamEncoder_;
                    NativeFilterChain filterChain_ = xz1_cache1.insert(NativeFilterChainNodeGen.create());
                    Objects.requireNonNull(filterChain_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    xz1_cache1.filterChain_ = filterChain_;
                    // One fence covers both fields of the data child and the cs write before
                    // xz1_cache exposes them.
                    VarHandle.storeStoreFence();
                    this.xz1_cache = xz1_cache1;
                    // Bit 1 is set after xz1_cache is published, matching the order of the checks
                    // in execute.
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    LZMACompressInit.xz(frame, compCasted2, format, check, filters, inliningTarget1, cs1_, lzmaStreamEncoder_, filterChain_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                    return;
                }
                Node inliningTarget2 = null;
                // Reached only when format is not FORMAT_XZ, since both XZ forms were tried above.
                if ((filters instanceof PNone) && (format == FORMAT_ALONE)) {
                    PNone filtersCasted2 = (PNone) (filters);
                    inliningTarget2 = this;
                    InvokeNativeFunction csShared2 = this.cs;
                    InvokeNativeFunction cs2_;
                    if (csShared2 != null) {
                        cs2_ = csShared2;
                    } else {
                        cs2_ = inliningTarget2.insert(InvokeNativeFunction.create());
                        if (cs2_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cs == null) {
                        VarHandle.storeStoreFence();
                        this.cs = cs2_;
                    }
                    // alone0's preset encoder node is a direct child, like xz0's encoder.
                    InvokeNativeFunction alone0_lzmaAloneEncoderPreset1_ = this.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(alone0_lzmaAloneEncoderPreset1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.alone0_lzmaAloneEncoderPreset_ = alone0_lzmaAloneEncoderPreset1_;
                    state_0 = state_0 | 0b100;
                    this.state_0_ = state_0;
                    LZMACompressInit.alone(compCasted2, format, check, filtersCasted2, inliningTarget2, cs2_, alone0_lzmaAloneEncoderPreset1_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                    return;
                }
                Node inliningTarget3 = null;
                if (format == FORMAT_ALONE) {
                    // Same build order as xz1: data child, shared cs if missing, encoder, filter
                    // chain, then a fence and the publish.
                    LZMACompressInitNodeGen.Alone1Data alone1_cache1 = this.insert(new LZMACompressInitNodeGen.Alone1Data());
                    inliningTarget3 = this;
                    InvokeNativeFunction csShared3 = this.cs;
                    InvokeNativeFunction cs3_;
                    if (csShared3 != null) {
                        cs3_ = csShared3;
                    } else {
                        cs3_ = alone1_cache1.insert(InvokeNativeFunction.create());
                        if (cs3_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cs == null) {
                        this.cs = cs3_;
                    }
                    InvokeNativeFunction lzmaAloneEncoder_ = alone1_cache1.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(lzmaAloneEncoder_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    alone1_cache1.lzmaAloneEncoder_ = lzmaAloneEncoder_;
                    NativeFilterChain filterChain_1 = alone1_cache1.insert(NativeFilterChainNodeGen.create());
                    Objects.requireNonNull(filterChain_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    alone1_cache1.filterChain_ = filterChain_1;
                    VarHandle.storeStoreFence();
                    this.alone1_cache = alone1_cache1;
                    state_0 = state_0 | 0b1000;
                    this.state_0_ = state_0;
                    LZMACompressInit.alone(frame, compCasted2, format, check, filters, inliningTarget3, cs3_, lzmaAloneEncoder_, filterChain_1, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                    return;
                }
                Node inliningTarget4 = null;
                // raw0 has no PNone form, so any filters value with FORMAT_RAW lands here for a
                // Native compressor.
                if (format == FORMAT_RAW) {
                    LZMACompressInitNodeGen.Raw0Data raw0_cache1 = this.insert(new LZMACompressInitNodeGen.Raw0Data());
                    inliningTarget4 = this;
                    InvokeNativeFunction csShared4 = this.cs;
                    InvokeNativeFunction cs4_;
                    if (csShared4 != null) {
                        cs4_ = csShared4;
                    } else {
                        cs4_ = raw0_cache1.insert(InvokeNativeFunction.create());
                        if (cs4_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.cs == null) {
                        this.cs = cs4_;
                    }
                    InvokeNativeFunction lzmaRawEncoder_ = raw0_cache1.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(lzmaRawEncoder_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    raw0_cache1.lzmaRawEncoder_ = lzmaRawEncoder_;
                    NativeFilterChain filterChain_2 = raw0_cache1.insert(NativeFilterChainNodeGen.create());
                    Objects.requireNonNull(filterChain_2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    raw0_cache1.filterChain_ = filterChain_2;
                    VarHandle.storeStoreFence();
                    this.raw0_cache = raw0_cache1;
                    state_0 = state_0 | 0b1_0000;
                    this.state_0_ = state_0;
                    LZMACompressInit.raw(frame, compCasted2, format, check, filters, inliningTarget4, cs4_, lzmaRawEncoder_, filterChain_2, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                    return;
                }
            }
            // A comp that matched Native but had no fitting format skips this block, because the
            // two subclasses do not overlap.
            if ((comp instanceof LZMACompressor.Java)) {
                LZMACompressor.Java compCasted3 = (LZMACompressor.Java) (comp);
                Node inliningTarget5 = null;
                // The Java cases cache nothing, so they only set a bit before running.
                if ((filters instanceof PNone) && (format == FORMAT_XZ)) {
                    PNone filtersCasted3 = (PNone) (filters);
                    inliningTarget5 = this;
                    state_0 = state_0 | 0b10_0000;
                    this.state_0_ = state_0;
                    LZMACompressInit.xz(compCasted3, format, check, filtersCasted3, inliningTarget5, INLINED_RAISE_NODE);
                    return;
                }
                Node inliningTarget6 = null;
                if (format == FORMAT_XZ) {
                    inliningTarget6 = this;
                    state_0 = state_0 | 0b100_0000;
                    this.state_0_ = state_0;
                    LZMACompressInit.xz(frame, compCasted3, format, check, filters, inliningTarget6, INLINED_FILTER_CHAIN, INLINED_RAISE_NODE);
                    return;
                }
                Node inliningTarget7 = null;
                if ((filters instanceof PNone) && (format == FORMAT_ALONE)) {
                    PNone filtersCasted4 = (PNone) (filters);
                    inliningTarget7 = this;
                    state_0 = state_0 | 0b1000_0000;
                    this.state_0_ = state_0;
                    LZMACompressInit.alone(compCasted3, format, check, filtersCasted4, inliningTarget7, INLINED_RAISE_NODE);
                    return;
                }
                Node inliningTarget8 = null;
                if (format == FORMAT_ALONE) {
                    inliningTarget8 = this;
                    state_0 = state_0 | 0b1_0000_0000;
                    this.state_0_ = state_0;
                    LZMACompressInit.alone(frame, compCasted3, format, check, filters, inliningTarget8, INLINED_FILTER_CHAIN, INLINED_RAISE_NODE);
                    return;
                }
                Node inliningTarget9 = null;
                // The last Java form; a Java compressor with another format falls through to the
                // error case.
                if (format == FORMAT_RAW) {
                    inliningTarget9 = this;
                    state_0 = state_0 | 0b10_0000_0000;
                    this.state_0_ = state_0;
                    LZMACompressInit.raw(frame, compCasted3, format, check, filters, inliningTarget9, INLINED_FILTER_CHAIN, INLINED_RAISE_NODE);
                    return;
                }
            }
            // Every unmatched combination lands here: bit 10 is set and error runs with the raise
            // node. Later calls repeat the fallbackGuard_ test before reusing this case.
            Node inliningTarget10 = null;
            inliningTarget10 = this;
            state_0 = state_0 | 0b100_0000_0000;
            this.state_0_ = state_0;
            LZMACompressInit.error(frame, comp, format, check, filters, inliningTarget10, INLINED_RAISE_NODE);
            return;
        }

        @NeverDefault
        public static LZMACompressInit create() {
            return new LZMACompressInitNodeGen();
        }

        /**
         * Groups the nodes used only by xz1 so they are allocated when xz1 first runs. DenyReplace
         * keeps node rewriting from replacing this holder.
         */
        @GeneratedBy(LZMACompressInit.class)
        @DenyReplace
        private static final class Xz1Data extends Node implements SpecializationDataNode {

            /**
             * Both children are set once, before the fence that publishes this holder, and are not
             * changed later.
             */
            @Child InvokeNativeFunction lzmaStreamEncoder_;
            @Child NativeFilterChain filterChain_;

            Xz1Data() {
            }

        }

        /**
         * Holder for alone1's encoder node and native filter chain, built the same way as Xz1Data.
         */
        @GeneratedBy(LZMACompressInit.class)
        @DenyReplace
        private static final class Alone1Data extends Node implements SpecializationDataNode {

            @Child InvokeNativeFunction lzmaAloneEncoder_;
            @Child NativeFilterChain filterChain_;

            Alone1Data() {
            }

        }

        /**
         * Holder for raw0's encoder node and native filter chain, built the same way as Xz1Data.
         */
        @GeneratedBy(LZMACompressInit.class)
        @DenyReplace
        private static final class Raw0Data extends Node implements SpecializationDataNode {

            @Child InvokeNativeFunction lzmaRawEncoder_;
            @Child NativeFilterChain filterChain_;

            Raw0Data() {
            }

        }
    }

    /**
     * Inlined form of CompressNode, which turns input bytes into output bytes. Native compressors
     * use nativeCompress with a cached native call node and the output buffer node; Java
     * compressors use javaCompress when action is 0 and javaFlush when action is 3. State bits:
     * 0-2 the three cases, 3-4 buffer node, 5-6 error profile, 7-9 the three raise nodes.
     */
    @GeneratedBy(LZMANodes.CompressNode.class)
    public static final class CompressNodeGen {

        /**
         * Needs ten state bits and seven references: slot 1 the native compress call, slots 2-4
         * the buffer node's fields, and slots 5-7 the raise nodes of the native, compress and
         * flush cases.
         */
        @NeverDefault
        public static CompressNode inline(@RequiredField(bits = 10, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LZMANodes.CompressNode.class)
        @DenyReplace
        private static final class Inlined extends CompressNode implements UnadoptableNode {

            /**
             * Every field below is a handle into the host; the same Inlined object can serve
             * several hosts.
             */
            private final StateField state_0_;
            private final ReferenceField<InvokeNativeFunction> nativeCompress_compress_;
            private final ReferenceField<Node> nativeCompress_getBuffer__field1_;
            private final ReferenceField<Node> nativeCompress_getBuffer__field2_;
            private final ReferenceField<Node> nativeCompress_getBuffer__field3_;
            private final ReferenceField<Node> nativeCompress_raiseNode__field1_;
            private final ReferenceField<Node> javaCompress_raiseNode__field1_;
            private final ReferenceField<Node> javaFlush_raiseNode__field1_;
            private final GetOutputNativeBufferNode nativeCompress_getBuffer_;
            private final InlinedConditionProfile nativeCompress_errProfile_;
            private final Lazy nativeCompress_raiseNode_;
            private final Lazy javaCompress_raiseNode_;
            private final Lazy javaFlush_raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CompressNode.class);
                this.state_0_ = target.getState(0, 10);
                this.nativeCompress_compress_ = target.getReference(1, InvokeNativeFunction.class);
                this.nativeCompress_getBuffer__field1_ = target.getReference(2, Node.class);
                this.nativeCompress_getBuffer__field2_ = target.getReference(3, Node.class);
                this.nativeCompress_getBuffer__field3_ = target.getReference(4, Node.class);
                this.nativeCompress_raiseNode__field1_ = target.getReference(5, Node.class);
                this.javaCompress_raiseNode__field1_ = target.getReference(6, Node.class);
                this.javaFlush_raiseNode__field1_ = target.getReference(7, Node.class);
                // The buffer node reuses bits 3-4 of the host state and three of its reference
                // slots; it is used only by the native case.
                this.nativeCompress_getBuffer_ = GetOutputNativeBufferNodeGen.inline(InlineTarget.create(GetOutputNativeBufferNode.class, state_0_.subUpdater(3, 2), nativeCompress_getBuffer__field1_, nativeCompress_getBuffer__field2_, nativeCompress_getBuffer__field3_));
                this.nativeCompress_errProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(5, 2)));
                this.nativeCompress_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, state_0_.subUpdater(7, 1), nativeCompress_raiseNode__field1_));
                this.javaCompress_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, state_0_.subUpdater(8, 1), javaCompress_raiseNode__field1_));
                this.javaFlush_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, state_0_.subUpdater(9, 1), javaFlush_raiseNode__field1_));
            }

            @Override
            public byte[] execute(Node inliningTarget, LZMACompressor comp, PythonContext ctx, byte[] data, int len, int action) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b001) != 0) {
                        if ((comp instanceof LZMACompressor.Native)) {
                            LZMACompressor.Native compCasted = (LZMACompressor.Native) (comp);
                            // The native call node is read from the host each time; a null slot
                            // sends the call to specialization.
                            InvokeNativeFunction compress_ = nativeCompress_compress_.get(inliningTarget);
                            if (compress_ != null) {
                                assert (InlineSupport.validate(inliningTarget, state_0_, nativeCompress_getBuffer__field1_, nativeCompress_getBuffer__field2_, nativeCompress_getBuffer__field3_, state_0_, state_0_, nativeCompress_raiseNode__field1_));
                                return nativeCompress(inliningTarget, compCasted, ctx, data, len, action, compress_, nativeCompress_getBuffer_, nativeCompress_errProfile_, nativeCompress_raiseNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b110) != 0) {
                        if ((comp instanceof LZMACompressor.Java)) {
                            LZMACompressor.Java compCasted1 = (LZMACompressor.Java) (comp);
                            if ((state_0 & 0b010) != 0) {
                                // Only action 0 selects javaCompress; other values go on to the
                                // flush check.
                                if (action == 0) {
                                    assert (InlineSupport.validate(inliningTarget, state_0_, javaCompress_raiseNode__field1_));
                                    return javaCompress(inliningTarget, compCasted1, ctx, data, len, action, javaCompress_raiseNode_);
                                }
                            }
                            if ((state_0 & 0b100) != 0) {
                                if (action == 3) {
                                    assert (InlineSupport.validate(inliningTarget, state_0_, javaFlush_raiseNode__field1_));
                                    return javaFlush(inliningTarget, compCasted1, ctx, data, len, action, javaFlush_raiseNode_);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call for a host, or when the active cases reject the
                // compressor type or action.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, comp, ctx, data, len, action);
            }

            private byte[] executeAndSpecialize(Node inliningTarget, LZMACompressor comp, PythonContext ctx, byte[] data, int len, int action) {
                int state_0 = state_0_.get(inliningTarget);
                if ((comp instanceof LZMACompressor.Native)) {
                    LZMACompressor.Native compCasted2 = (LZMACompressor.Native) (comp);
                    // The native call node is inserted into the host because the Inlined object
                    // has no children of its own.
                    InvokeNativeFunction compress_1 = inliningTarget.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(compress_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // Stored after the fence, so another thread that reads the slot gets a
                    // complete node.
                    this.nativeCompress_compress_.set(inliningTarget, compress_1);
                    state_0 = state_0 | 0b001;
                    state_0_.set(inliningTarget, state_0);
                    assert (InlineSupport.validate(inliningTarget, state_0_, nativeCompress_getBuffer__field1_, nativeCompress_getBuffer__field2_, nativeCompress_getBuffer__field3_, state_0_, state_0_, nativeCompress_raiseNode__field1_));
                    return nativeCompress(inliningTarget, compCasted2, ctx, data, len, action, compress_1, nativeCompress_getBuffer_, nativeCompress_errProfile_, nativeCompress_raiseNode_);
                }
                if ((comp instanceof LZMACompressor.Java)) {
                    LZMACompressor.Java compCasted3 = (LZMACompressor.Java) (comp);
                    // The Java cases cache no node; they only set their bit and run.
                    if (action == 0) {
                        state_0 = state_0 | 0b010;
                        state_0_.set(inliningTarget, state_0);
                        assert (InlineSupport.validate(inliningTarget, state_0_, javaCompress_raiseNode__field1_));
                        return javaCompress(inliningTarget, compCasted3, ctx, data, len, action, javaCompress_raiseNode_);
                    }
                    if (action == 3) {
                        state_0 = state_0 | 0b100;
                        state_0_.set(inliningTarget, state_0);
                        assert (InlineSupport.validate(inliningTarget, state_0_, javaFlush_raiseNode__field1_));
                        return javaFlush(inliningTarget, compCasted3, ctx, data, len, action, javaFlush_raiseNode_);
                    }
                }
                // Reached by a Java compressor whose action is neither 0 nor 3, or by a compressor
                // of neither subclass.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, comp, ctx, data, len, action);
            }
        }
    }
    /**
     * Sets up a decompressor from a format and a memory limit. memLimitObj must be an Integer in
     * every case. A Java decompressor takes init for any format (bit 0); a Native one takes auto,
     * xz or alone for FORMAT_AUTO, FORMAT_XZ or FORMAT_ALONE (bits 1-3), each with its own native
     * call node plus the shared cs. Bits 4-5 and 6 belong to the error profile and the raise node.
     */
    @GeneratedBy(LZMANodes.LZMADecompressInit.class)
    public static final class LZMADecompressInitNodeGen extends LZMADecompressInit {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlinedConditionProfile INLINED_ERR_PROFILE = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(4, 2)));
        private static final Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        /**
         * Bit 0 init, bit 1 auto, bit 2 xz, bit 3 alone; bits 4-6 belong to the inlined profile
         * and raise node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Shared by the three native cases; created by whichever runs first and written only while
         * null.
         */
        @Child private InvokeNativeFunction cs;
        @Child @UnsafeAccessedField private Node raiseNode_field1_;
        /**
         * Each native case keeps its own decoder node, created the first time that case is chosen.
         */
        @Child private InvokeNativeFunction auto_lzmaAutoDecoder_;
        @Child private InvokeNativeFunction xz_lzmaStreamDecoder_;
        @Child private InvokeNativeFunction alone_lzmaAloneDecoder_;

        private LZMADecompressInitNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frame, LZMADecompressor dec, int format, Object memLimitObj) {
            int state_0 = state_0_;
            if ((state_0 & 0b1111) != 0) {
                if ((memLimitObj instanceof Integer)) {
                    int memLimitObjCasted = (int) (memLimitObj);
                    if ((state_0 & 0b0000_0001) != 0) {
                        if ((dec instanceof LZMADecompressor.Java)) {
                            LZMADecompressor.Java decCasted = (LZMADecompressor.Java) (dec);
                            // init receives neither the frame nor cached nodes, and its format is
                            // passed on without a guard.
                            LZMADecompressInit.init(decCasted, format, memLimitObjCasted);
                            return;
                        }
                    }
                    // 0b1110 selects bits 1-3, the native cases, so the Native type test is done
                    // once for all three.
                    if ((state_0 & 0b1110) != 0) {
                        if ((dec instanceof LZMADecompressor.Native)) {
                            LZMADecompressor.Native decCasted1 = (LZMADecompressor.Native) (dec);
                            if ((state_0 & 0b10) != 0) {
                                InvokeNativeFunction cs_ = this.cs;
                                if (cs_ != null) {
                                    InvokeNativeFunction auto_lzmaAutoDecoder1_ = this.auto_lzmaAutoDecoder_;
                                    // The format guard follows the null checks; a Native
                                    // decompressor with FORMAT_XZ fails here and is tried against
                                    // the xz case next.
                                    if (auto_lzmaAutoDecoder1_ != null && format == FORMAT_AUTO) {
                                        LZMADecompressInit.auto(decCasted1, format, memLimitObjCasted, this, cs_, auto_lzmaAutoDecoder1_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                        return;
                                    }
                                }
                            }
                            if ((state_0 & 0b100) != 0) {
                                InvokeNativeFunction cs1_ = this.cs;
                                if (cs1_ != null) {
                                    InvokeNativeFunction xz_lzmaStreamDecoder1_ = this.xz_lzmaStreamDecoder_;
                                    if (xz_lzmaStreamDecoder1_ != null && format == FORMAT_XZ) {
                                        LZMADecompressInit.xz(decCasted1, format, memLimitObjCasted, this, cs1_, xz_lzmaStreamDecoder1_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                        return;
                                    }
                                }
                            }
                            if ((state_0 & 0b1000) != 0) {
                                InvokeNativeFunction cs2_ = this.cs;
                                if (cs2_ != null) {
                                    InvokeNativeFunction alone_lzmaAloneDecoder1_ = this.alone_lzmaAloneDecoder_;
                                    if (alone_lzmaAloneDecoder1_ != null && format == FORMAT_ALONE) {
                                        LZMADecompressInit.alone(decCasted1, format, memLimitObjCasted, this, cs2_, alone_lzmaAloneDecoder1_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // The frame is not forwarded, since no case here needs it.
            executeAndSpecialize(dec, format, memLimitObj);
        }

        private void executeAndSpecialize(LZMADecompressor dec, int format, Object memLimitObj) {
            int state_0 = state_0_;
            if ((memLimitObj instanceof Integer)) {
                int memLimitObjCasted1 = (int) (memLimitObj);
                // The Java case is tried before the native ones and has no format guard.
                if ((dec instanceof LZMADecompressor.Java)) {
                    LZMADecompressor.Java decCasted2 = (LZMADecompressor.Java) (dec);
                    state_0 = state_0 | 0b0000_0001;
                    this.state_0_ = state_0;
                    LZMADecompressInit.init(decCasted2, format, memLimitObjCasted1);
                    return;
                }
                if ((dec instanceof LZMADecompressor.Native)) {
                    LZMADecompressor.Native decCasted3 = (LZMADecompressor.Native) (dec);
                    Node inliningTarget = null;
                    if (format == FORMAT_AUTO) {
                        inliningTarget = this;
                        InvokeNativeFunction csShared = this.cs;
                        InvokeNativeFunction cs_;
                        if (csShared != null) {
                            cs_ = csShared;
                        } else {
                            // If no native case has run yet, the shared node is created here and
                            // becomes this node's child.
                            cs_ = inliningTarget.insert(InvokeNativeFunction.create());
                            if (cs_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Publishes cs only if unset, after a fence, so the node is complete
                        // before another thread can read it.
                        if (this.cs == null) {
                            VarHandle.storeStoreFence();
                            this.cs = cs_;
                        }
                        // auto's decoder node is separate from cs; both must be non-null for the
                        // fast path to use this case.
                        InvokeNativeFunction auto_lzmaAutoDecoder1_ = this.insert(InvokeNativeFunction.create());
                        Objects.requireNonNull(auto_lzmaAutoDecoder1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.auto_lzmaAutoDecoder_ = auto_lzmaAutoDecoder1_;
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        LZMADecompressInit.auto(decCasted3, format, memLimitObjCasted1, inliningTarget, cs_, auto_lzmaAutoDecoder1_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                        return;
                    }
                    Node inliningTarget1 = null;
                    // Reached only for formats other than FORMAT_AUTO; the three native formats
                    // are tested one after another.
                    if (format == FORMAT_XZ) {
                        inliningTarget1 = this;
                        InvokeNativeFunction csShared1 = this.cs;
                        InvokeNativeFunction cs1_;
                        if (csShared1 != null) {
                            cs1_ = csShared1;
                        } else {
                            cs1_ = inliningTarget1.insert(InvokeNativeFunction.create());
                            if (cs1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cs == null) {
                            VarHandle.storeStoreFence();
                            this.cs = cs1_;
                        }
                        InvokeNativeFunction xz_lzmaStreamDecoder1_ = this.insert(InvokeNativeFunction.create());
                        Objects.requireNonNull(xz_lzmaStreamDecoder1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.xz_lzmaStreamDecoder_ = xz_lzmaStreamDecoder1_;
                        state_0 = state_0 | 0b100;
                        this.state_0_ = state_0;
                        LZMADecompressInit.xz(decCasted3, format, memLimitObjCasted1, inliningTarget1, cs1_, xz_lzmaStreamDecoder1_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                        return;
                    }
                    Node inliningTarget2 = null;
                    if (format == FORMAT_ALONE) {
                        inliningTarget2 = this;
                        InvokeNativeFunction csShared2 = this.cs;
                        InvokeNativeFunction cs2_;
                        if (csShared2 != null) {
                            cs2_ = csShared2;
                        } else {
                            cs2_ = inliningTarget2.insert(InvokeNativeFunction.create());
                            if (cs2_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.cs == null) {
                            VarHandle.storeStoreFence();
                            this.cs = cs2_;
                        }
                        InvokeNativeFunction alone_lzmaAloneDecoder1_ = this.insert(InvokeNativeFunction.create());
                        Objects.requireNonNull(alone_lzmaAloneDecoder1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.alone_lzmaAloneDecoder_ = alone_lzmaAloneDecoder1_;
                        state_0 = state_0 | 0b1000;
                        this.state_0_ = state_0;
                        LZMADecompressInit.alone(decCasted3, format, memLimitObjCasted1, inliningTarget2, cs2_, alone_lzmaAloneDecoder1_, INLINED_ERR_PROFILE, INLINED_RAISE_NODE);
                        return;
                    }
                }
            }
            // Reached for a non-Integer limit, for a decompressor of neither subclass, or for a
            // Native one with a format other than AUTO, XZ or ALONE, such as FORMAT_RAW.
            throw new UnsupportedSpecializationException(this, null, dec, format, memLimitObj);
        }

        @NeverDefault
        public static LZMADecompressInit create() {
            return new LZMADecompressInitNodeGen();
        }

    }

    /**
     * Inlined form of LZMARawDecompressInit, the setup step for raw-format decompression from
     * filter specs. A Java decompressor goes to rawJava with an ordinary PRaiseNode cached in the
     * host; a Native one goes to rawNative, whose three cached nodes and own state bits live in a
     * RawNativeData child. The host gives two state bits, one per case, and two references.
     */
    @GeneratedBy(LZMARawDecompressInit.class)
    public static final class LZMARawDecompressInitNodeGen {

        /**
         * Points into RawNativeData's own state field, so rawNative's profile and raise node use
         * none of the host's two bits.
         */
        private static final InlineSupport.StateField RAW_NATIVE__L_Z_M_A_RAW_DECOMPRESS_INIT_RAW_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(RawNativeData.lookup_(), "rawNative_state_0_");

        @NeverDefault
        public static LZMARawDecompressInit inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LZMARawDecompressInit.class)
        @DenyReplace
        private static final class Inlined extends LZMARawDecompressInit implements UnadoptableNode {

            private final StateField state_0_;
            /**
             * Handle to a plain PRaiseNode child in the host, used only by rawJava.
             */
            private final ReferenceField<PRaiseNode> rawJava_raiseNode_;
            /**
             * Handle to the host slot that holds the RawNativeData child; null until rawNative
             * first runs.
             */
            private final ReferenceField<RawNativeData> rawNative_cache;
            private final InlinedConditionProfile rawNative_errProfile_;
            private final Lazy rawNative_raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LZMARawDecompressInit.class);
                this.state_0_ = target.getState(0, 2);
                this.rawJava_raiseNode_ = target.getReference(1, PRaiseNode.class);
                this.rawNative_cache = target.getReference(2, RawNativeData.class);
                // The error profile sits on bits 0-1 and the raise node on bit 2 of
                // rawNative_state_0_; both are read through the RawNativeData instance passed as
                // their inlining target.
                this.rawNative_errProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, RAW_NATIVE__L_Z_M_A_RAW_DECOMPRESS_INIT_RAW_NATIVE_STATE_0_UPDATER.subUpdater(0, 2)));
                this.rawNative_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, RAW_NATIVE__L_Z_M_A_RAW_DECOMPRESS_INIT_RAW_NATIVE_STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(RawNativeData.lookup_(), "rawNative_raiseNode__field1_", Node.class)));
            }

            @Override
            public void execute(VirtualFrame frame, Node inliningTarget, LZMADecompressor dec, Object filterSpecs) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b01) != 0) {
                        if ((dec instanceof LZMADecompressor.Java)) {
                            LZMADecompressor.Java decCasted = (LZMADecompressor.Java) (dec);
                            PRaiseNode raiseNode_ = rawJava_raiseNode_.get(inliningTarget);
                            if (raiseNode_ != null) {
                                LZMARawDecompressInit.rawJava(frame, decCasted, filterSpecs, raiseNode_);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        if ((dec instanceof LZMADecompressor.Native)) {
                            LZMADecompressor.Native decCasted1 = (LZMADecompressor.Native) (dec);
                            RawNativeData rawNativeData_ = rawNative_cache.get(inliningTarget);
                            if (rawNativeData_ != null) {
                                // RawNativeData is passed where rawNative expects its inlining
                                // target, matching the updaters built in the constructor, followed
                                // by its three nodes.
                                LZMARawDecompressInit.rawNative(frame, rawNativeData_, decCasted1, filterSpecs, rawNativeData_.createStream_, rawNativeData_.lzmaRawDecoder_, rawNativeData_.filterChain_, rawNative_errProfile_, rawNative_raiseNode_);
                                return;
                            }
                        }
                    }
                }
                // Reached on the first call or for a decompressor type whose case is not yet
                // active.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, inliningTarget, dec, filterSpecs);
            }

            private void executeAndSpecialize(VirtualFrame frame, Node inliningTarget, LZMADecompressor dec, Object filterSpecs) {
                int state_0 = state_0_.get(inliningTarget);
                if ((dec instanceof LZMADecompressor.Java)) {
                    LZMADecompressor.Java decCasted1 = (LZMADecompressor.Java) (dec);
                    // The raise node is a full PRaiseNode, not a lazy inlined one, so it is
                    // inserted into the host and kept in slot 1.
                    PRaiseNode raiseNode_1 = inliningTarget.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.rawJava_raiseNode_.set(inliningTarget, raiseNode_1);
                    state_0 = state_0 | 0b01;
                    state_0_.set(inliningTarget, state_0);
                    LZMARawDecompressInit.rawJava(frame, decCasted1, filterSpecs, raiseNode_1);
                    return;
                }
                if ((dec instanceof LZMADecompressor.Native)) {
                    LZMADecompressor.Native decCasted2 = (LZMADecompressor.Native) (dec);
                    // The data child is inserted into the host, filled with its three nodes, then
                    // published after the fence.
                    RawNativeData rawNativeData_1 = inliningTarget.insert(new RawNativeData());
                    InvokeNativeFunction createStream_ = rawNativeData_1.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(createStream_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    rawNativeData_1.createStream_ = createStream_;
                    InvokeNativeFunction lzmaRawDecoder_ = rawNativeData_1.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(lzmaRawDecoder_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    rawNativeData_1.lzmaRawDecoder_ = lzmaRawDecoder_;
                    NativeFilterChain filterChain_ = rawNativeData_1.insert(NativeFilterChainNodeGen.create());
                    Objects.requireNonNull(filterChain_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    rawNativeData_1.filterChain_ = filterChain_;
                    VarHandle.storeStoreFence();
                    this.rawNative_cache.set(inliningTarget, rawNativeData_1);
                    state_0 = state_0 | 0b10;
                    state_0_.set(inliningTarget, state_0);
                    LZMARawDecompressInit.rawNative(frame, rawNativeData_1, decCasted2, filterSpecs, createStream_, lzmaRawDecoder_, filterChain_, rawNative_errProfile_, rawNative_raiseNode_);
                    return;
                }
                // Only a decompressor of neither subclass reaches this point.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, dec, filterSpecs);
            }
        }

        /**
         * Owns everything rawNative needs: two native call nodes, the NativeFilterChain, and three
         * state bits plus a reference field for the inlined profile and raise node.
         */
        @GeneratedBy(LZMARawDecompressInit.class)
        @DenyReplace
        private static final class RawNativeData extends Node implements SpecializationDataNode {

            /**
             * Bits 0-1 profile and bit 2 raise node, addressed through the outer class's static
             * updater.
             */
            @CompilationFinal @UnsafeAccessedField private int rawNative_state_0_;
            @Child InvokeNativeFunction createStream_;
            @Child InvokeNativeFunction lzmaRawDecoder_;
            @Child NativeFilterChain filterChain_;
            @Child @UnsafeAccessedField private Node rawNative_raiseNode__field1_;

            RawNativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }
    /**
     * Inlined form of DecompressNode with no case selection of its own: execute passes its
     * arguments and an inlined InternalDecompressNode to nativeDecompress on every call. All eight
     * state bits and ten references the host gives are handed straight to that inner node.
     */
    @GeneratedBy(LZMANodes.DecompressNode.class)
    public static final class DecompressNodeGen {

        /**
         * The eight state bits and ten references match exactly what
         * InternalDecompressNodeGen.inline asks for, since this node adds no state.
         */
        @NeverDefault
        public static DecompressNode inline(@RequiredField(bits = 8, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LZMANodes.DecompressNode.class)
        @DenyReplace
        private static final class Inlined extends DecompressNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> decompress__field1_;
            private final ReferenceField<Node> decompress__field2_;
            private final ReferenceField<Node> decompress__field3_;
            private final ReferenceField<Node> decompress__field4_;
            private final ReferenceField<Node> decompress__field5_;
            private final ReferenceField<Node> decompress__field6_;
            private final ReferenceField<Node> decompress__field7_;
            private final ReferenceField<Node> decompress__field8_;
            private final ReferenceField<Node> decompress__field9_;
            private final ReferenceField<Node> decompress__field10_;
            private final InternalDecompressNode decompress_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(DecompressNode.class);
                this.state_0_ = target.getState(0, 8);
                this.decompress__field1_ = target.getReference(1, Node.class);
                this.decompress__field2_ = target.getReference(2, Node.class);
                this.decompress__field3_ = target.getReference(3, Node.class);
                this.decompress__field4_ = target.getReference(4, Node.class);
                this.decompress__field5_ = target.getReference(5, Node.class);
                this.decompress__field6_ = target.getReference(6, Node.class);
                this.decompress__field7_ = target.getReference(7, Node.class);
                this.decompress__field8_ = target.getReference(8, Node.class);
                this.decompress__field9_ = target.getReference(9, Node.class);
                this.decompress__field10_ = target.getReference(10, Node.class);
                // subUpdater(0, 8) passes the whole state range on, so the inner node owns every
                // bit.
                this.decompress_ = InternalDecompressNodeGen.inline(InlineTarget.create(InternalDecompressNode.class, state_0_.subUpdater(0, 8), decompress__field1_, decompress__field2_, decompress__field3_, decompress__field4_, decompress__field5_, decompress__field6_, decompress__field7_, decompress__field8_, decompress__field9_, decompress__field10_));
            }

            @Override
            public byte[] execute(Node inliningTarget, LZMADecompressor dec, byte[] data, int len, int maxLen) {
                // validate, under assertions only, checks that the host holds the state field and
                // all ten reference fields.
                assert (InlineSupport.validate(inliningTarget, state_0_, decompress__field1_, decompress__field2_, decompress__field3_, decompress__field4_, decompress__field5_, decompress__field6_, decompress__field7_, decompress__field8_, decompress__field9_, decompress__field10_));
                return nativeDecompress(inliningTarget, dec, data, len, maxLen, decompress_);
            }

        }
    }

    /**
     * Inlined form of InternalDecompressNode, which yields decompressed bytes up to maxLength. A
     * Native decompressor uses nativeInternalDecompress with five native call nodes, the output
     * buffer node, a raise node and an error profile; a Java one uses javaInternalDecompress with
     * its own raise node. State bits: 0 native, 1 Java, 2-3 buffer, 4 native raise, 5-6 profile, 7
     * Java raise.
     */
    @GeneratedBy(LZMANodes.InternalDecompressNode.class)
    public static final class InternalDecompressNodeGen {

        /**
         * References 1-5 hold the five native call nodes, 6-8 the buffer node's fields, and 9 and
         * 10 the two raise nodes.
         */
        @NeverDefault
        public static InternalDecompressNode inline(@RequiredField(bits = 8, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LZMANodes.InternalDecompressNode.class)
        @DenyReplace
        private static final class Inlined extends InternalDecompressNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<InvokeNativeFunction> nativeInternalDecompress_decompress_;
            private final ReferenceField<InvokeNativeFunction> nativeInternalDecompress_getLzsAvailIn_;
            private final ReferenceField<InvokeNativeFunction> nativeInternalDecompress_getLzsAvailOut_;
            private final ReferenceField<InvokeNativeFunction> nativeInternalDecompress_getNextInIndex_;
            private final ReferenceField<InvokeNativeFunction> nativeInternalDecompress_getLzsCheck_;
            private final ReferenceField<Node> nativeInternalDecompress_getBuffer__field1_;
            private final ReferenceField<Node> nativeInternalDecompress_getBuffer__field2_;
            private final ReferenceField<Node> nativeInternalDecompress_getBuffer__field3_;
            private final ReferenceField<Node> nativeInternalDecompress_lazyRaiseNode__field1_;
            private final ReferenceField<Node> javaInternalDecompress_lazyRaiseNode__field1_;
            private final GetOutputNativeBufferNode nativeInternalDecompress_getBuffer_;
            private final Lazy nativeInternalDecompress_lazyRaiseNode_;
            private final InlinedConditionProfile nativeInternalDecompress_errProfile_;
            private final Lazy javaInternalDecompress_lazyRaiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(InternalDecompressNode.class);
                this.state_0_ = target.getState(0, 8);
                this.nativeInternalDecompress_decompress_ = target.getReference(1, InvokeNativeFunction.class);
                this.nativeInternalDecompress_getLzsAvailIn_ = target.getReference(2, InvokeNativeFunction.class);
                this.nativeInternalDecompress_getLzsAvailOut_ = target.getReference(3, InvokeNativeFunction.class);
                this.nativeInternalDecompress_getNextInIndex_ = target.getReference(4, InvokeNativeFunction.class);
                this.nativeInternalDecompress_getLzsCheck_ = target.getReference(5, InvokeNativeFunction.class);
                this.nativeInternalDecompress_getBuffer__field1_ = target.getReference(6, Node.class);
                this.nativeInternalDecompress_getBuffer__field2_ = target.getReference(7, Node.class);
                this.nativeInternalDecompress_getBuffer__field3_ = target.getReference(8, Node.class);
                this.nativeInternalDecompress_lazyRaiseNode__field1_ = target.getReference(9, Node.class);
                this.javaInternalDecompress_lazyRaiseNode__field1_ = target.getReference(10, Node.class);
                // The buffer node shares bits 2-3 of this node's state with no other node.
                this.nativeInternalDecompress_getBuffer_ = GetOutputNativeBufferNodeGen.inline(InlineTarget.create(GetOutputNativeBufferNode.class, state_0_.subUpdater(2, 2), nativeInternalDecompress_getBuffer__field1_, nativeInternalDecompress_getBuffer__field2_, nativeInternalDecompress_getBuffer__field3_));
                this.nativeInternalDecompress_lazyRaiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, state_0_.subUpdater(4, 1), nativeInternalDecompress_lazyRaiseNode__field1_));
                this.nativeInternalDecompress_errProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(5, 2)));
                this.javaInternalDecompress_lazyRaiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, state_0_.subUpdater(7, 1), javaInternalDecompress_lazyRaiseNode__field1_));
            }

            @Override
            public byte[] execute(Node inliningTarget, LZMADecompressor dec, int maxLength) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b01) != 0) {
                        if ((dec instanceof LZMADecompressor.Native)) {
                            LZMADecompressor.Native decCasted = (LZMADecompressor.Native) (dec);
                            InvokeNativeFunction decompress_ = nativeInternalDecompress_decompress_.get(inliningTarget);
                            if (decompress_ != null) {
                                InvokeNativeFunction getLzsAvailIn_ = nativeInternalDecompress_getLzsAvailIn_.get(inliningTarget);
                                if (getLzsAvailIn_ != null) {
                                    InvokeNativeFunction getLzsAvailOut_ = nativeInternalDecompress_getLzsAvailOut_.get(inliningTarget);
                                    if (getLzsAvailOut_ != null) {
                                        InvokeNativeFunction getNextInIndex_ = nativeInternalDecompress_getNextInIndex_.get(inliningTarget);
                                        if (getNextInIndex_ != null) {
                                            InvokeNativeFunction getLzsCheck_ = nativeInternalDecompress_getLzsCheck_.get(inliningTarget);
                                            if (getLzsCheck_ != null) {
                                                assert (InlineSupport.validate(inliningTarget, state_0_, nativeInternalDecompress_getBuffer__field1_, nativeInternalDecompress_getBuffer__field2_, nativeInternalDecompress_getBuffer__field3_, state_0_, nativeInternalDecompress_lazyRaiseNode__field1_, state_0_));
                                                return nativeInternalDecompress(inliningTarget, decCasted, maxLength, decompress_, getLzsAvailIn_, getLzsAvailOut_, getNextInIndex_, getLzsCheck_, nativeInternalDecompress_getBuffer_, nativeInternalDecompress_lazyRaiseNode_, nativeInternalDecompress_errProfile_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        if ((dec instanceof LZMADecompressor.Java)) {
                            LZMADecompressor.Java decCasted1 = (LZMADecompressor.Java) (dec);
                            assert (InlineSupport.validate(inliningTarget, state_0_, javaInternalDecompress_lazyRaiseNode__field1_));
                            return javaInternalDecompress(inliningTarget, decCasted1, maxLength, javaInternalDecompress_lazyRaiseNode_);
                        }
                    }
                }
                // Reached on the first call or when the decompressor's type has no active case.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, dec, maxLength);
            }

            private byte[] executeAndSpecialize(Node inliningTarget, LZMADecompressor dec, int maxLength) {
                int state_0 = state_0_.get(inliningTarget);
                if ((dec instanceof LZMADecompressor.Native)) {
                    LZMADecompressor.Native decCasted2 = (LZMADecompressor.Native) (dec);
                    // Each node is published after its own fence, and bit 0 is set only after the
                    // fifth, so a reader that sees the bit sees all five.
                    InvokeNativeFunction decompress_1 = inliningTarget.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(decompress_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativeInternalDecompress_decompress_.set(inliningTarget, decompress_1);
                    InvokeNativeFunction getLzsAvailIn_1 = inliningTarget.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(getLzsAvailIn_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativeInternalDecompress_getLzsAvailIn_.set(inliningTarget, getLzsAvailIn_1);
                    InvokeNativeFunction getLzsAvailOut_1 = inliningTarget.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(getLzsAvailOut_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativeInternalDecompress_getLzsAvailOut_.set(inliningTarget, getLzsAvailOut_1);
                    InvokeNativeFunction getNextInIndex_1 = inliningTarget.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(getNextInIndex_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativeInternalDecompress_getNextInIndex_.set(inliningTarget, getNextInIndex_1);
                    InvokeNativeFunction getLzsCheck_1 = inliningTarget.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(getLzsCheck_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativeInternalDecompress_getLzsCheck_.set(inliningTarget, getLzsCheck_1);
                    state_0 = state_0 | 0b01;
                    state_0_.set(inliningTarget, state_0);
                    assert (InlineSupport.validate(inliningTarget, state_0_, nativeInternalDecompress_getBuffer__field1_, nativeInternalDecompress_getBuffer__field2_, nativeInternalDecompress_getBuffer__field3_, state_0_, nativeInternalDecompress_lazyRaiseNode__field1_, state_0_));
                    return nativeInternalDecompress(inliningTarget, decCasted2, maxLength, decompress_1, getLzsAvailIn_1, getLzsAvailOut_1, getNextInIndex_1, getLzsCheck_1, nativeInternalDecompress_getBuffer_, nativeInternalDecompress_lazyRaiseNode_, nativeInternalDecompress_errProfile_);
                }
                // The Java case caches no node of its own; only its bit is set.
                if ((dec instanceof LZMADecompressor.Java)) {
                    LZMADecompressor.Java decCasted3 = (LZMADecompressor.Java) (dec);
                    state_0 = state_0 | 0b10;
                    state_0_.set(inliningTarget, state_0);
                    assert (InlineSupport.validate(inliningTarget, state_0_, javaInternalDecompress_lazyRaiseNode__field1_));
                    return javaInternalDecompress(inliningTarget, decCasted3, maxLength, javaInternalDecompress_lazyRaiseNode_);
                }
                // Only a decompressor of neither subclass gets here; maxLength has no guard.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, dec, maxLength);
            }
        }
    }
    /**
     * Inlined form of GetOutputNativeBufferNode, which returns the output bytes held for a native
     * owner object. Its one case, getBuffer, uses two native call nodes cached in host slots 1 and
     * 2, and a lazy raise node on state bit 1 with its field in slot 3; bit 0 flags the case.
     */
    @GeneratedBy(GetOutputNativeBufferNode.class)
    public static final class GetOutputNativeBufferNodeGen {

        /**
         * Two state bits and three references; hosts such as CompressNode and
         * InternalDecompressNode reserve exactly this much for it.
         */
        @NeverDefault
        public static GetOutputNativeBufferNode inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(GetOutputNativeBufferNode.class)
        @DenyReplace
        private static final class Inlined extends GetOutputNativeBufferNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<InvokeNativeFunction> getBufferSize_;
            private final ReferenceField<InvokeNativeFunction> getBuffer_;
            private final ReferenceField<Node> raiseNode__field1_;
            private final Lazy raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GetOutputNativeBufferNode.class);
                this.state_0_ = target.getState(0, 2);
                this.getBufferSize_ = target.getReference(1, InvokeNativeFunction.class);
                this.getBuffer_ = target.getReference(2, InvokeNativeFunction.class);
                this.raiseNode__field1_ = target.getReference(3, Node.class);
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, state_0_.subUpdater(1, 1), raiseNode__field1_));
            }

            @Override
            public byte[] execute(Node inliningTarget, Object owner, PythonContext ctx) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0) {
                    InvokeNativeFunction getBufferSize_1 = getBufferSize_.get(inliningTarget);
                    if (getBufferSize_1 != null) {
                        InvokeNativeFunction getBuffer_1 = getBuffer_.get(inliningTarget);
                        if (getBuffer_1 != null) {
                            assert (InlineSupport.validate(inliningTarget, state_0_, raiseNode__field1_));
                            return getBuffer(inliningTarget, owner, ctx, getBufferSize_1, getBuffer_1, raiseNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, owner, ctx);
            }

            private byte[] executeAndSpecialize(Node inliningTarget, Object owner, PythonContext ctx) {
                int state_0 = state_0_.get(inliningTarget);
                // The two call nodes are built in order, each published after its own fence; bit 0
                // follows the second.
                InvokeNativeFunction getBufferSize_1 = inliningTarget.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(getBufferSize_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getBufferSize_.set(inliningTarget, getBufferSize_1);
                InvokeNativeFunction getBuffer_1 = inliningTarget.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(getBuffer_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getBuffer_.set(inliningTarget, getBuffer_1);
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                assert (InlineSupport.validate(inliningTarget, state_0_, raiseNode__field1_));
                return getBuffer(inliningTarget, owner, ctx, getBufferSize_1, getBuffer_1, raiseNode_);
            }
        }
    }
    /**
     * Inlined form of IsCheckSupported, which answers whether an integrity-check id is supported.
     * The case depends on useNativeContext(), evaluated on each call: true runs checkNative with a
     * cached native call node, false runs checkJava. Both bits can be active on one host, and each
     * is used only while its condition holds.
     */
    @GeneratedBy(IsCheckSupported.class)
    public static final class IsCheckSupportedNodeGen {

        @NeverDefault
        public static IsCheckSupported inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(IsCheckSupported.class)
        @DenyReplace
        private static final class Inlined extends IsCheckSupported implements UnadoptableNode {

            private final StateField state_0_;
            /**
             * The only cached node, used by checkNative; checkJava needs none.
             */
            private final ReferenceField<InvokeNativeFunction> checkNative_checkIsSupported_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IsCheckSupported.class);
                this.state_0_ = target.getState(0, 2);
                this.checkNative_checkIsSupported_ = target.getReference(1, InvokeNativeFunction.class);
            }

            @Override
            public boolean execute(Node inliningTarget, int check) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b01) != 0 && useNativeContext()) {
                        InvokeNativeFunction checkIsSupported_ = checkNative_checkIsSupported_.get(inliningTarget);
                        if (checkIsSupported_ != null) {
                            return checkNative(inliningTarget, check, checkIsSupported_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 && !useNativeContext()) {
                        // checkJava takes only the check id and no inlining target.
                        return checkJava(check);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, check);
            }

            private boolean executeAndSpecialize(Node inliningTarget, int check) {
                int state_0 = state_0_.get(inliningTarget);
                if (useNativeContext()) {
                    InvokeNativeFunction checkIsSupported_1 = inliningTarget.insert(InvokeNativeFunction.create());
                    Objects.requireNonNull(checkIsSupported_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.checkNative_checkIsSupported_.set(inliningTarget, checkIsSupported_1);
                    state_0 = state_0 | 0b01;
                    state_0_.set(inliningTarget, state_0);
                    return checkNative(inliningTarget, check, checkIsSupported_1);
                }
                if (!useNativeContext()) {
                    state_0 = state_0 | 0b10;
                    state_0_.set(inliningTarget, state_0);
                    return checkJava(check);
                }
                // Reached only if useNativeContext() gives different answers to the two tests
                // above.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, check);
            }
        }
    }
    /**
     * Encodes a filter spec into a byte array of filter properties. With useNativeContext() true
     * it runs encodeNative with a cached LZMAFilterConverter, three native call nodes named for
     * stream creation, filter encoding and stream deallocation, and inlined buffer, profile and
     * raise nodes; otherwise it runs encodeJava with a cached PRaiseNode. Bits 0-1 flag the two
     * cases, 2-3 the buffer, 4-5 the profile, 6 the raise node.
     */
    @GeneratedBy(LZMANodes.EncodeFilterProperties.class)
    public static final class EncodeFilterPropertiesNodeGen extends EncodeFilterProperties {

        private static final InlineSupport.StateField STATE_0_EncodeFilterProperties_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The buffer node takes bits 2-3 and three reference fields named for the native case.
         */
        private static final GetOutputNativeBufferNode INLINED_ENCODE_NATIVE_GET_BUFFER_ = GetOutputNativeBufferNodeGen.inline(InlineTarget.create(GetOutputNativeBufferNode.class, STATE_0_EncodeFilterProperties_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeNative_getBuffer__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeNative_getBuffer__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeNative_getBuffer__field3_", Node.class)));
        private static final InlinedConditionProfile INLINED_ENCODE_NATIVE_ERR_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_EncodeFilterProperties_UPDATER.subUpdater(4, 2)));
        private static final Lazy INLINED_ENCODE_NATIVE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_EncodeFilterProperties_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeNative_raiseNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * The converter is a plain child because LZMAFilterConverter is built through create, not
         * inlined.
         */
        @Child private LZMAFilterConverter encodeNative_filterConverter_;
        @Child @UnsafeAccessedField private Node encodeNative_getBuffer__field1_;
        @Child @UnsafeAccessedField private Node encodeNative_getBuffer__field2_;
        @Child @UnsafeAccessedField private Node encodeNative_getBuffer__field3_;
        @Child private InvokeNativeFunction encodeNative_createStream_;
        @Child private InvokeNativeFunction encodeNative_encodeFilter_;
        @Child private InvokeNativeFunction encodeNative_deallocateStream_;
        @Child @UnsafeAccessedField private Node encodeNative_raiseNode__field1_;
        @Child private PRaiseNode encodeJava_raiseNode_;

        private EncodeFilterPropertiesNodeGen() {
        }

        @Override
        public byte[] execute(VirtualFrame frame, Object filtersObj) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b01) != 0) {
                    LZMAFilterConverter encodeNative_filterConverter__ = this.encodeNative_filterConverter_;
                    if (encodeNative_filterConverter__ != null) {
                        InvokeNativeFunction encodeNative_createStream__ = this.encodeNative_createStream_;
                        if (encodeNative_createStream__ != null) {
                            InvokeNativeFunction encodeNative_encodeFilter__ = this.encodeNative_encodeFilter_;
                            if (encodeNative_encodeFilter__ != null) {
                                InvokeNativeFunction encodeNative_deallocateStream__ = this.encodeNative_deallocateStream_;
                                // useNativeContext() is tested on every call, after the cached
                                // nodes are loaded, so the same node can move between the native
                                // and Java cases.
                                if (encodeNative_deallocateStream__ != null && useNativeContext()) {
                                    Node inliningTarget = this;
                                    return encodeNative(frame, filtersObj, inliningTarget, encodeNative_filterConverter__, INLINED_ENCODE_NATIVE_GET_BUFFER_, encodeNative_createStream__, encodeNative_encodeFilter__, encodeNative_deallocateStream__, INLINED_ENCODE_NATIVE_ERR_PROFILE_, INLINED_ENCODE_NATIVE_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PRaiseNode encodeJava_raiseNode___ = this.encodeJava_raiseNode_;
                    if (encodeJava_raiseNode___ != null) {
                        if (!useNativeContext()) {
                            return encodeJava(filtersObj, encodeJava_raiseNode___);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, filtersObj);
        }

        private byte[] executeAndSpecialize(VirtualFrame frame, Object filtersObj) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            // Builds the converter and the three native call nodes, each published after its own
            // fence, then sets bit 0.
            if (useNativeContext()) {
                inliningTarget = this;
                LZMAFilterConverter encodeNative_filterConverter_1 = this.insert(LZMAFilterConverterNodeGen.create());
                Objects.requireNonNull(encodeNative_filterConverter_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encodeNative_filterConverter_ = encodeNative_filterConverter_1;
                InvokeNativeFunction encodeNative_createStream_1 = this.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(encodeNative_createStream_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encodeNative_createStream_ = encodeNative_createStream_1;
                InvokeNativeFunction encodeNative_encodeFilter_1 = this.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(encodeNative_encodeFilter_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encodeNative_encodeFilter_ = encodeNative_encodeFilter_1;
                InvokeNativeFunction encodeNative_deallocateStream_1 = this.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(encodeNative_deallocateStream_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encodeNative_deallocateStream_ = encodeNative_deallocateStream_1;
                state_0 = state_0 | 0b01;
                this.state_0_ = state_0;
                return encodeNative(frame, filtersObj, inliningTarget, encodeNative_filterConverter_1, INLINED_ENCODE_NATIVE_GET_BUFFER_, encodeNative_createStream_1, encodeNative_encodeFilter_1, encodeNative_deallocateStream_1, INLINED_ENCODE_NATIVE_ERR_PROFILE_, INLINED_ENCODE_NATIVE_RAISE_NODE_);
            }
            if (!useNativeContext()) {
                PRaiseNode encodeJava_raiseNode_1 = this.insert(PRaiseNode.create());
                Objects.requireNonNull(encodeJava_raiseNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encodeJava_raiseNode_ = encodeJava_raiseNode_1;
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return encodeJava(filtersObj, encodeJava_raiseNode_1);
            }
            // Reached only if useNativeContext() gives different answers to the two tests above.
            throw new UnsupportedSpecializationException(this, null, filtersObj);
        }

        @NeverDefault
        public static EncodeFilterProperties create() {
            return new EncodeFilterPropertiesNodeGen();
        }

    }
    /**
     * Decodes filter property bytes for a filter id, with the given PDict passed to both cases,
     * and returns nothing. In a native context it runs decodeNative with a cached native call node
     * and inlined setItem (bits 2-7), profile (bits 8-9) and raise (bit 10) nodes; otherwise
     * decodeJava with a cached PRaiseNode. Bits 0 and 1 flag the two cases.
     */
    @GeneratedBy(LZMANodes.DecodeFilterProperties.class)
    public static final class DecodeFilterPropertiesNodeGen extends DecodeFilterProperties {

        private static final InlineSupport.StateField STATE_0_DecodeFilterProperties_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The setItem node takes six state bits, 2-7, and five reference fields, the largest share
         * of this node.
         */
        private static final HashingStorageSetItem INLINED_DECODE_NATIVE_SET_ITEM_ = HashingStorageSetItemNodeGen.inline(InlineTarget.create(HashingStorageSetItem.class, STATE_0_DecodeFilterProperties_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNative_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNative_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNative_setItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNative_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNative_setItem__field5_", Node.class)));
        private static final InlinedConditionProfile INLINED_DECODE_NATIVE_ERR_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_DecodeFilterProperties_UPDATER.subUpdater(8, 2)));
        private static final Lazy INLINED_DECODE_NATIVE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_DecodeFilterProperties_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeNative_raiseNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private InvokeNativeFunction decodeNative_decodeFilter_;
        @Child @UnsafeAccessedField private Node decodeNative_setItem__field1_;
        @Child @UnsafeAccessedField private Node decodeNative_setItem__field2_;
        @Child @UnsafeAccessedField private Node decodeNative_setItem__field3_;
        @Child @UnsafeAccessedField private Node decodeNative_setItem__field4_;
        @Child @UnsafeAccessedField private Node decodeNative_setItem__field5_;
        @Child @UnsafeAccessedField private Node decodeNative_raiseNode__field1_;
        @Child private PRaiseNode decodeJava_raiseNode_;

        private DecodeFilterPropertiesNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frame, long filterID, byte[] props, PDict dict) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b01) != 0) {
                    InvokeNativeFunction decodeNative_decodeFilter__ = this.decodeNative_decodeFilter_;
                    if (decodeNative_decodeFilter__ != null && useNativeContext()) {
                        Node inliningTarget = this;
                        decodeNative(frame, filterID, props, dict, inliningTarget, decodeNative_decodeFilter__, INLINED_DECODE_NATIVE_SET_ITEM_, INLINED_DECODE_NATIVE_ERR_PROFILE_, INLINED_DECODE_NATIVE_RAISE_NODE_);
                        return;
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PRaiseNode decodeJava_raiseNode___ = this.decodeJava_raiseNode_;
                    if (decodeJava_raiseNode___ != null) {
                        if (!useNativeContext()) {
                            decodeJava(filterID, props, dict, decodeJava_raiseNode___);
                            return;
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, filterID, props, dict);
        }

        private void executeAndSpecialize(VirtualFrame frame, long filterID, byte[] props, PDict dict) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            // Creates only the native call node; the inlined setItem, profile and raise nodes need
            // no setup before their first use.
            if (useNativeContext()) {
                inliningTarget = this;
                InvokeNativeFunction decodeNative_decodeFilter_1 = this.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(decodeNative_decodeFilter_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decodeNative_decodeFilter_ = decodeNative_decodeFilter_1;
                state_0 = state_0 | 0b01;
                this.state_0_ = state_0;
                decodeNative(frame, filterID, props, dict, inliningTarget, decodeNative_decodeFilter_1, INLINED_DECODE_NATIVE_SET_ITEM_, INLINED_DECODE_NATIVE_ERR_PROFILE_, INLINED_DECODE_NATIVE_RAISE_NODE_);
                return;
            }
            if (!useNativeContext()) {
                // The Java case caches a full PRaiseNode as a plain child rather than an inlined
                // lazy one.
                PRaiseNode decodeJava_raiseNode_1 = this.insert(PRaiseNode.create());
                Objects.requireNonNull(decodeJava_raiseNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decodeJava_raiseNode_ = decodeJava_raiseNode_1;
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                decodeJava(filterID, props, dict, decodeJava_raiseNode_1);
                return;
            }
            // Reached only if useNativeContext() gives different answers to the two tests above.
            throw new UnsupportedSpecializationException(this, null, filterID, props, dict);
        }

        @NeverDefault
        public static DecodeFilterProperties create() {
            return new DecodeFilterPropertiesNodeGen();
        }

    }
}
