/*
 * Implements the Truffle node factories and self-specializing nodes behind six builtins of the
 * LZMA decompressor object: init, decompress, eof, needs_input, check and unused_data. Each
 * factory is a stateless singleton that builds its node, and each node keeps an int bit set,
 * state_0_, recording which specializations it has seen. The fast execute path tests those bits
 * and guards against the incoming arguments. When nothing matches, it drops to the interpreter,
 * and executeAndSpecialize picks the first matching case, creates and publishes any cached child
 * nodes, sets the bit, and calls the chosen method of the superclass. Cached children such as
 * PRaiseNode and PythonObjectFactory are shared between cases of one node, and some helper nodes
 * are inlined into holder nodes through InlineSupport fields.
 */
package com.oracle.graal.python.builtins.modules.lzma;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups one NodeFactory per decompressor builtin; every member is static, and the factories are
 * reached through getFactories or their own getInstance.
 */
@GeneratedBy(LZMADecompressorBuiltins.class)
public final class LZMADecompressorBuiltinsFactory {

    /**
     * Returns the six factories in a fixed, immutable list, so a caller that registers builtins
     * from this list gets every decompressor node at once.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // Each getInstance returns a static singleton, so repeated calls to getFactories hand out
        // the same factory objects.
        return List.of(InitNodeFactory.getInstance(), DecompressNodeFactory.getInstance(), EofNodeFactory.getInstance(),
                NeedsInputNodeFactory.getInstance(), CheckNodeFactory.getInstance(),
                UnusedDataNodeFactory.getInstance());
    }

    /**
     * Factory to create InitNode.
     */
    @GeneratedBy(LZMADecompressorBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<LZMADecompressorBuiltins.InitNode> {

        /**
         * Private so that INSTANCE stays the only factory object; callers obtain it through
         * getInstance.
         */
        private InitNodeFactory() {
        }

        @Override
        public Class<LZMADecompressorBuiltins.InitNode> getNodeClass() {
            return LZMADecompressorBuiltins.InitNode.class;
        }

        /**
         * Declares four child slots, one for each argument of executeWithoutClinic: self, format,
         * memlimit and filters.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one creation signature, taking no arguments, which is why createNode accepts
            // only an empty argument array.
            return List.of(
                    List.of());
        }

        @Override
        public LZMADecompressorBuiltins.InitNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because the node needs no construction
            // parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Public, unlike the other factories' getInstance, so code outside this package can reach
         * the init factory directly.
         */
        public static NodeFactory<LZMADecompressorBuiltins.InitNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static LZMADecompressorBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        /**
         * Initialized when the class loads and never replaced, so getInstance never returns null.
         */
        private static final InitNodeFactory INSTANCE = new InitNodeFactory();

        /**
         * Specializing node for the decompressor's init. It dispatches on whether format is raw
         * and valid and whether memlimit and filters are PNone, choosing among notRaw (two
         * variants), raw, rawError, rawFilterError (two variants) and invalidFormat.
         */
        @GeneratedBy(LZMADecompressorBuiltins.InitNode.class)
        public static final class InitNodeGen extends LZMADecompressorBuiltins.InitNode {

            // bits 0-6: active specializations, bits 7-8: implicit int cast of format,
            // bits 9-22: inlined cast node, bit 23: inlined lazy raise node
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by the two notRaw cases (state bits 0 and 1). It is created once by whichever
             * case specializes first and reused by the other.
             */
            @Node.Child private LZMANodes.LZMADecompressInit decompressInit;
            /**
             * One raise node shared by the four error cases (state bits 3 to 6), so however many
             * of them become active, at most one PRaiseNode is inserted.
             */
            @Node.Child private PRaiseNode raiseNode;
            /**
             * Backing reference slot for INLINED_NOT_RAW_CAST; the inlined cast keeps its child
             * here instead of in a separate node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node notRaw0_cast__field1_;
            /**
             * Backing reference slot for INLINED_NOT_RAW_RAISE_NODE, the lazily created raise node
             * used by the first notRaw case.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node notRaw0_raiseNode__field1_;
            /**
             * Holder node for the raw case (state bit 2). The inlined LZMARawDecompressInit stores
             * its own state and children inside it rather than on this node.
             */
            @Node.Child private InitNodeGen.RawData rawCache;

            private InitNodeGen() {
            }

            /**
             * Fast path. It re-checks only the cases whose bits are already set, in the same order
             * executeAndSpecialize tries them, and falls back to specialization when none of them
             * accepts the current arguments.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object self, Object format, Object memlimit,
                    Object filters) {
                // Read into a local once so that every guard in this call sees the same bits, even
                // if another thread specializes concurrently.
                int state_0 = state_0_;
                // The low seven bits say whether any case is active. Bits 7 and 8 hold the
                // implicit-integer cast code recorded for format, so a format of a type not seen
                // before fails here and forces re-specialization.
                if ((state_0 & 0b1111111) != 0 && self instanceof LZMAObject.LZMADecompressor decompressor
                        && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b110000000) >>> 7, format)) {
                    // Converts format with the same cast code the guard just accepted. For
                    // example, a stored code of 1 reads back as (state & 0b110000000) >>> 7 = 1.
                    int formatInt_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b110000000) >>> 7, format);
                    // Both notRaw cases require filters to be PNone, so they are grouped under one
                    // combined bit test before checking each one.
                    if ((state_0 & 0b11) != 0 && filters instanceof PNone filtersNone_) {
                        if ((state_0 & 0b1) != 0) {
                            LZMANodes.LZMADecompressInit decompressInit__ = this.decompressInit;
                            // A null decompressInit means the shared child has not been published
                            // yet, so the case is skipped rather than risking a null dereference.
                            if (decompressInit__ != null && !(isRaw(formatInt_)) && validFormat(formatInt_)
                                    && !PGuards.isPNone((memlimit))) {
                                // The inlined cast and raise nodes read their fields from this
                                // node, so the node itself serves as their inlining target.
                                Node inliningTarget__ = this;
                                return notRaw(frameValue, decompressor, formatInt_, memlimit, filtersNone_, inliningTarget__, INLINED_NOT_RAW_CAST, decompressInit__, INLINED_NOT_RAW_RAISE_NODE);
                            }
                        }
                        // Second notRaw variant, for memlimit being PNone. It needs no cast or
                        // raise node, only the shared decompressInit.
                        if ((state_0 & 0b10) != 0 && memlimit instanceof PNone memlimitNone_) {
                            LZMANodes.LZMADecompressInit decompressInit__ = this.decompressInit;
                            if (decompressInit__ != null && !(isRaw(formatInt_)) && validFormat(formatInt_)) {
                                return notRaw(frameValue, decompressor, formatInt_, memlimitNone_, filtersNone_, decompressInit__);
                            }
                        }
                    }
                    // Groups the two raw-format cases: bit 2 (memlimit None with real filters) and
                    // bit 3 (memlimit given, which is an error for raw formats).
                    if ((state_0 & 0b1100) != 0) {
                        if ((state_0 & 0b100) != 0 && memlimit instanceof PNone memlimitNone_) {
                            InitNodeGen.RawData rawData = this.rawCache;
                            if (rawData != null && isRaw(formatInt_) && !PGuards.isPNone((filters))) {
                                // The inlined raw-init node keeps its fields in RawData, so
                                // rawData, not this node, is the inlining target.
                                Node inliningTarget__ = rawData;
                                return raw(frameValue, decompressor, formatInt_, memlimitNone_, filters, inliningTarget__, INLINED_RAW_DECOMPRESS_INIT_);
                            }
                        }
                        // A raw format with a non-None memlimit goes to rawError whatever filters
                        // holds.
                        if ((state_0 & 0b1000) != 0) {
                            PRaiseNode raiseNode__ = this.raiseNode;
                            if (raiseNode__ != null && isRaw(formatInt_) && !PGuards.isPNone((memlimit))) {
                                return rawError(decompressor, formatInt_, memlimit, filters, raiseNode__);
                            }
                        }
                    }
                    // Groups the remaining error cases: bit 4 (raw format without filters), bit 5
                    // (non-raw format with filters) and bit 6 (invalid format).
                    if ((state_0 & 0b1110000) != 0) {
                        if ((state_0 & 0b10000) != 0 && filters instanceof PNone filtersNone_) {
                            PRaiseNode raiseNode__ = this.raiseNode;
                            if (raiseNode__ != null && isRaw(formatInt_)) {
                                return rawFilterError(decompressor, formatInt_, memlimit, filtersNone_, raiseNode__);
                            }
                        }
                        // Bits 5 and 6 are tested together first, so the common path skips both
                        // individual checks with one mask test.
                        if ((state_0 & 0b1100000) != 0) {
                            if ((state_0 & 0b100000) != 0) {
                                PRaiseNode raiseNode__ = this.raiseNode;
                                if (raiseNode__ != null && !(isRaw(formatInt_)) && !PGuards.isPNone((filters))) {
                                    return rawFilterError(decompressor, formatInt_, memlimit, filters, raiseNode__);
                                }
                            }
                            // invalidFormat is checked last, so a non-raw invalid format that also
                            // carries filters is reported by rawFilterError (bit 5) instead.
                            if ((state_0 & 0b1000000) != 0) {
                                PRaiseNode raiseNode__ = this.raiseNode;
                                if (raiseNode__ != null && !(validFormat(formatInt_))) {
                                    return invalidFormat(decompressor, formatInt_, memlimit, filters, raiseNode__);
                                }
                            }
                        }
                    }
                }
                // No active case matched. This invalidates compiled code that relied on the
                // current state bits and continues in the interpreter, where new state may be
                // written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, format, memlimit, filters);
            }

            /**
             * Runs in the interpreter only. It tries each case in a fixed order, creates and
             * publishes any cached child the chosen case needs, ORs in the cast code and case bit,
             * stores state_0_, and then calls the case's method with the current arguments.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object self, Object formatValue,
                    Object memlimitValue, Object filtersValue) {
                int state_0 = state_0_;
                int formatCast;
                if (self instanceof LZMAObject.LZMADecompressor decompressor
                        && (formatCast = PythonArithmeticTypesGen.specializeImplicitInteger(formatValue)) != 0) {
                    int formatInt_ = PythonArithmeticTypesGen.asImplicitInteger(formatCast, formatValue);
                    if (filtersValue instanceof PNone filtersNone_) {
                        // Stays null unless the first notRaw case is chosen, because only that
                        // case uses inlined nodes anchored on this node.
                        Node inliningTarget__ = null;
                        // First case: a non-raw, valid format with filters PNone and memlimit
                        // given. For example, a valid non-raw format with memlimit 1000 and no
                        // filters lands here and sets bit 0.
                        if (!(isRaw(formatInt_)) && validFormat(formatInt_) && !PGuards.isPNone((memlimitValue))) {
                            inliningTarget__ = this;
                            LZMANodes.LZMADecompressInit decompressInit__shared__ = this.decompressInit;
                            LZMANodes.LZMADecompressInit decompressInit__;
                            if (decompressInit__shared__ != null) {
                                decompressInit__ = decompressInit__shared__;
                            } else {
                                // insert adopts the new child into this node's tree before it is
                                // stored in a field. A null result would be indistinguishable from
                                // "not yet created", so it is rejected below.
                                decompressInit__ = insert(LZMANodesFactory.LZMADecompressInitNodeGen.create());
                                if (decompressInit__ == null) {
                                    throw new IllegalStateException(
                                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Only the first creator publishes. The store-store fence makes the
                            // child's initialized contents visible before the field that other
                            // threads test for null.
                            if (this.decompressInit == null) {
                                VarHandle.storeStoreFence();
                                this.decompressInit = decompressInit__;
                            }
                            // The cast code goes into bits 7 and 8. With formatCast 1 and case bit
                            // 0, the state becomes 0b10000001, which is 129.
                            state_0 |= formatCast << 7;
                            state_0 |= 0b1;
                            state_0_ = state_0;
                            return notRaw(frameValue, decompressor, formatInt_, memlimitValue, filtersNone_,
                                    inliningTarget__, INLINED_NOT_RAW_CAST, decompressInit__,
                                    INLINED_NOT_RAW_RAISE_NODE);
                        }
                        // Second notRaw case: same format rules, but memlimit is PNone. It reuses
                        // decompressInit if the first case already created it.
                        if (memlimitValue instanceof PNone memlimitNone_
                                && (!(isRaw(formatInt_)) && validFormat(formatInt_))) {
                            LZMANodes.LZMADecompressInit decompressInit__shared__ = this.decompressInit;
                            LZMANodes.LZMADecompressInit decompressInit__;
                            if (decompressInit__shared__ != null) {
                                decompressInit__ = decompressInit__shared__;
                            } else {
                                decompressInit__ = insert(LZMANodesFactory.LZMADecompressInitNodeGen.create());
                                if (decompressInit__ == null) {
                                    throw new IllegalStateException(
                                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.decompressInit == null) {
                                VarHandle.storeStoreFence();
                                this.decompressInit = decompressInit__;
                            }
                            state_0 |= formatCast << 7;
                            state_0 |= 0b10;
                            state_0_ = state_0;
                            return notRaw(frameValue, decompressor, formatInt_, memlimitNone_, filtersNone_,
                                    decompressInit__);
                        }
                    }
                    // Only the raw case uses this target; it is set to the freshly inserted
                    // RawData node.
                    Node inliningTarget1__ = null;
                    if (memlimitValue instanceof PNone memlimitNone_
                            && (isRaw(formatInt_) && !PGuards.isPNone((filtersValue)))) {
                        // Creates a new RawData holder for the raw case. The fence below makes its
                        // fields visible before rawCache is published.
                        InitNodeGen.RawData rawData = insert(new InitNodeGen.RawData());
                        inliningTarget1__ = rawData;
                        VarHandle.storeStoreFence();
                        this.rawCache = rawData;
                        state_0 |= formatCast << 7;
                        state_0 |= 0b100;
                        state_0_ = state_0;
                        return raw(frameValue, decompressor, formatInt_, memlimitNone_, filtersValue, inliningTarget1__,
                                INLINED_RAW_DECOMPRESS_INIT_);
                    }
                    // A raw format with any non-None memlimit raises through rawError. It is
                    // checked before the raw-without-filters case, so a raw format with memlimit
                    // and no filters reaches rawError, not rawFilterError.
                    if (isRaw(formatInt_) && !PGuards.isPNone((memlimitValue))) {
                        PRaiseNode raiseNode__shared__ = this.raiseNode;
                        PRaiseNode raiseNode__;
                        if (raiseNode__shared__ != null) {
                            raiseNode__ = raiseNode__shared__;
                        } else {
                            raiseNode__ = insert(PRaiseNode.create());
                            if (raiseNode__ == null) {
                                throw new IllegalStateException(
                                        "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode__;
                        }
                        state_0 |= formatCast << 7;
                        state_0 |= 0b1000;
                        state_0_ = state_0;
                        return rawError(decompressor, formatInt_, memlimitValue, filtersValue, raiseNode__);
                    }
                    // Raw format with both memlimit and filters PNone (memlimit given was taken
                    // above): handled by rawFilterError with bit 4.
                    if (filtersValue instanceof PNone filtersNone_ && isRaw(formatInt_)) {
                        PRaiseNode raiseNode__shared__ = this.raiseNode;
                        PRaiseNode raiseNode__;
                        if (raiseNode__shared__ != null) {
                            raiseNode__ = raiseNode__shared__;
                        } else {
                            raiseNode__ = insert(PRaiseNode.create());
                            if (raiseNode__ == null) {
                                throw new IllegalStateException(
                                        "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode__;
                        }
                        state_0 |= formatCast << 7;
                        state_0 |= 0b10000;
                        state_0_ = state_0;
                        return rawFilterError(decompressor, formatInt_, memlimitValue, filtersNone_, raiseNode__);
                    }
                    // Non-raw format with filters given, whether or not the format is valid: bit
                    // 5, also routed to rawFilterError but with the original filters object.
                    if (!(isRaw(formatInt_)) && !PGuards.isPNone((filtersValue))) {
                        PRaiseNode raiseNode__shared__ = this.raiseNode;
                        PRaiseNode raiseNode__;
                        if (raiseNode__shared__ != null) {
                            raiseNode__ = raiseNode__shared__;
                        } else {
                            raiseNode__ = insert(PRaiseNode.create());
                            if (raiseNode__ == null) {
                                throw new IllegalStateException(
                                        "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode__;
                        }
                        state_0 |= formatCast << 7;
                        state_0 |= 0b100000;
                        state_0_ = state_0;
                        return rawFilterError(decompressor, formatInt_, memlimitValue, filtersValue, raiseNode__);
                    }
                    // Last case: a non-raw format that fails validFormat while filters is PNone.
                    // It sets bit 6 and reports through invalidFormat.
                    if (!(validFormat(formatInt_))) {
                        PRaiseNode raiseNode__shared__ = this.raiseNode;
                        PRaiseNode raiseNode__;
                        if (raiseNode__shared__ != null) {
                            raiseNode__ = raiseNode__shared__;
                        } else {
                            raiseNode__ = insert(PRaiseNode.create());
                            if (raiseNode__ == null) {
                                throw new IllegalStateException(
                                        "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode__;
                        }
                        state_0 |= formatCast << 7;
                        state_0 |= 0b1000000;
                        state_0_ = state_0;
                        return invalidFormat(decompressor, formatInt_, memlimitValue, filtersValue, raiseNode__);
                    }
                }
                // Reached when self is not an LZMADecompressor, when format is not an implicit
                // integer, or when the guards above reject every case. It carries all four
                // arguments for the error message.
                throw new UnsupportedSpecializationException(this, null, self, formatValue, memlimitValue, filtersValue);
            }

            @GeneratedBy(LZMADecompressorBuiltins.InitNode.class)
            @DenyReplace
            private static final class RawData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State word for the inlined raw init node; RAW_STATE_UPDATER gives that node bits
                 * 0 and 1.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int raw_state_0_;
                /**
                 * The two reference slots that the inlined raw init node uses for its own
                 * children.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node raw_decompressInit__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node raw_decompressInit__field2_;

                RawData() {
                }

                /**
                 * Exposes a lookup with private access to RawData, so the static InlineSupport
                 * fields of the outer node can address raw_state_0_ and the reference slots.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Updater over state_0_ that hands out bit ranges to inlined nodes; its sub-updaters
             * must not overlap the case and cast bits 0 to 8.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Updater over RawData.raw_state_0_, separate from state_0_, because the raw case's
             * inlined node lives in the holder.
             */
            private static final InlineSupport.StateField RAW_STATE_UPDATER = InlineSupport.StateField.create(InitNodeGen.RawData.lookup(), "raw_state_0_");
            /**
             * Inlined integer cast for the first notRaw case. subUpdater(9, 14) gives it 14 bits
             * starting at bit 9, which is bits 9 to 22.
             */
            private static final CastToJavaIntExactNode INLINED_NOT_RAW_CAST = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_UPDATER.subUpdater(9, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "notRaw0_cast__field1_", Node.class)));
            /**
             * Inlined lazy raise node using the single bit 23, directly after the cast's range, so
             * the two inlined nodes share state_0_ without overlapping.
             */
            private static final PRaiseNode.Lazy INLINED_NOT_RAW_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(23, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "notRaw0_raiseNode__field1_", Node.class)));
            /**
             * Inlined raw init node using bits 0 and 1 of raw_state_0_ plus RawData's two
             * reference slots. Its inlining target must therefore be the RawData instance, as the
             * execute paths pass it.
             */
            private static final LZMANodes.LZMARawDecompressInit INLINED_RAW_DECOMPRESS_INIT_ = LZMANodesFactory.LZMARawDecompressInitNodeGen.inline(InlineSupport.InlineTarget.create(LZMANodes.LZMARawDecompressInit.class, RAW_STATE_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(InitNodeGen.RawData.lookup(), "raw_decompressInit__field1_", Node.class), InlineSupport.ReferenceField.create(InitNodeGen.RawData.lookup(), "raw_decompressInit__field2_", Node.class)));

        }

    }

    /**
     * Factory to create DecompressNode.
     */
    @GeneratedBy(LZMADecompressorBuiltins.DecompressNode.class)
    static final class DecompressNodeFactory implements NodeFactory<LZMADecompressorBuiltins.DecompressNode> {

        /**
         * Private so that INSTANCE stays the only factory object for this node.
         */
        private DecompressNodeFactory() {
        }

        @Override
        public Class<LZMADecompressorBuiltins.DecompressNode> getNodeClass() {
            return LZMADecompressorBuiltins.DecompressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three child slots: self, data and max_length, matching executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature with no arguments.
            return List.of(
                    List.of());
        }

        @Override
        public LZMADecompressorBuiltins.DecompressNode createNode(Object... arguments) {
            // Accepts only an empty argument array, since construction takes no parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private, so only code in this package reaches this factory except through
         * getFactories.
         */
        static NodeFactory<LZMADecompressorBuiltins.DecompressNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static LZMADecompressorBuiltins.DecompressNode create() {
            return new DecompressNodeGen();
        }

        /**
         * Class-level singleton returned by getInstance.
         */
        private static final DecompressNodeFactory INSTANCE = new DecompressNodeFactory();

        /**
         * Specializing node for decompress. Bit 0 is doBytes (bytes-like data, stream not at EOF),
         * bit 1 is doObject (any data, not at EOF), and bit 2 is err (stream already at EOF).
         */
        @GeneratedBy(LZMADecompressorBuiltins.DecompressNode.class)
        static final class DecompressNodeGen extends LZMADecompressorBuiltins.DecompressNode {

            // bits 0-2: active specializations, bits 3-4: implicit int cast of max_length
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Object factory shared by doBytes and doObject; the first of them to specialize
             * creates it and the other reuses it.
             */
            @Node.Child private PythonObjectFactory factory;
            /**
             * Holder for doBytes' inlined byte-array and decompress nodes; non-null once bit 0 has
             * been specialized.
             */
            @Node.Child private BytesData bytesCache;
            /**
             * Holder for doObject's toBytes child and inlined decompress node; non-null once bit 1
             * has been specialized.
             */
            @Node.Child private ObjectData objectCache;
            /**
             * Raise node used only by err, for calls made after the decompressor has reached EOF.
             */
            @Node.Child private PRaiseNode errRaiseNode;

            private DecompressNodeGen() {
            }

            /**
             * Fast path. isEOF is re-read on every call, so a decompressor that reaches EOF after
             * earlier calls falls through to err or to specialization instead of reusing the
             * decompress cases.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object self, Object data,
                    Object maxLength) {
                int state_0 = state_0_;
                // Bits 3 and 4 hold the cast code for max_length; an integer of a representation
                // not seen before fails the guard and re-specializes.
                if ((state_0 & 0b111) != 0 && self instanceof LZMAObject.LZMADecompressor decompressor
                        && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b11000) >>> 3, maxLength)) {
                    int maxLengthInt_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b11000) >>> 3, maxLength);
                    // doBytes is checked first, so once bit 0 is set, bytes-like input always
                    // takes the direct byte-array route.
                    if ((state_0 & 0b1) != 0 && data instanceof PBytesLike bytes) {
                        DecompressNodeGen.BytesData bytesData = this.bytesCache;
                        if (bytesData != null) {
                            PythonObjectFactory factory = this.factory;
                            if (factory != null && !(decompressor.isEOF())) {
                                // Inlined nodes keep their fields in BytesData, so the holder is
                                // the inlining target.
                                Node inliningTarget__ = bytesData;
                                return doBytes(decompressor, bytes, maxLengthInt_, inliningTarget__, INLINED_BYTES_TO_BYTES_, INLINED_BYTES_DECOMPRESS_, factory);
                            }
                        }
                    }
                    if ((state_0 & 0b110) != 0) {
                        // doObject has no type guard on data, so once bit 1 is active it also
                        // takes bytes-like input while bit 0 is still unset.
                        if ((state_0 & 0b10) != 0) {
                            DecompressNodeGen.ObjectData objectData = this.objectCache;
                            if (objectData != null) {
                                PythonObjectFactory factory = this.factory;
                                if (factory != null && !(decompressor.isEOF())) {
                                    Node inliningTarget__ = objectData;
                                    // The toBytes node is a plain child of ObjectData and is
                                    // passed directly; only the decompress node is inlined.
                                    return doObject(frameValue, decompressor, data, maxLengthInt_, inliningTarget__, objectData.toBytes, INLINED_OBJECT_DECOMPRESS_, factory);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            PRaiseNode errRaiseNode = this.errRaiseNode;
                            // Matches only when the decompressor reports EOF. Otherwise this call
                            // falls through to re-specialization, which can add the decompress
                            // cases.
                            if (errRaiseNode != null && decompressor.isEOF()) {
                                return err(decompressor, data, maxLengthInt_, errRaiseNode);
                            }
                        }
                    }
                }
                // Guards failed for every active case; this discards compiled code depending on
                // the current state and specializes in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, data, maxLength);
            }

            /**
             * Tries doBytes, then doObject, then err. Because doObject accepts any data, every
             * non-EOF call is taken by one of the first two cases.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object dataValue,
                    Object maxLengthValue) {
                int state_0 = state_0_;
                int maxLength;
                if (self instanceof LZMAObject.LZMADecompressor decompressor
                        && (maxLength = PythonArithmeticTypesGen.specializeImplicitInteger(maxLengthValue)) != 0) {
                    int maxLengthInt_ = PythonArithmeticTypesGen.asImplicitInteger(maxLength, maxLengthValue);
                    Node inliningTarget__ = null;
                    // Bytes-like data on a stream not at EOF specializes doBytes.
                    if (dataValue instanceof PBytesLike bytes && !(decompressor.isEOF())) {
                        // A new holder is inserted each time this case is specialized, and
                        // published as bytesCache after the fence below.
                        DecompressNodeGen.BytesData bytesData = insert(new DecompressNodeGen.BytesData());
                        inliningTarget__ = bytesData;
                        PythonObjectFactory factory__shared__ = this.factory;
                        PythonObjectFactory factory__;
                        if (factory__shared__ != null) {
                            factory__ = factory__shared__;
                        } else {
                            // The factory is adopted under the BytesData holder when this case
                            // creates it first, yet it is still stored in the shared field for
                            // doObject to reuse.
                            factory__ = bytesData.insert(PythonObjectFactory.create());
                            if (factory__ == null) {
                                throw new IllegalStateException(
                                        "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            this.factory = factory__;
                        }
                        // Orders all the stores above before bytesCache is published, so a thread
                        // that sees the holder also sees its initialized fields.
                        VarHandle.storeStoreFence();
                        this.bytesCache = bytesData;
                        // Example: an int cast code of 1 with case bit 0 gives 0b1001, which is 9.
                        state_0 |= maxLength << 3;
                        state_0 |= 0b1;
                        state_0_ = state_0;
                        return doBytes(decompressor, bytes, maxLengthInt_, inliningTarget__, INLINED_BYTES_TO_BYTES_, INLINED_BYTES_DECOMPRESS_, factory__);
                    }
                    Node inliningTarget1__ = null;
                    // Any other data on a stream not at EOF specializes doObject, which converts
                    // the object to bytes through toBytes.
                    if (!(decompressor.isEOF())) {
                        DecompressNodeGen.ObjectData objectData = insert(new DecompressNodeGen.ObjectData());
                        inliningTarget1__ = objectData;
                        BytesNodes.ToBytesNode toBytes__ = objectData.insert(BytesNodes.ToBytesNode.create());
                        // ToBytesNode.create must yield a node; null would be mistaken for "not
                        // yet created" on the fast path.
                        Objects.requireNonNull(toBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        objectData.toBytes = toBytes__;
                        PythonObjectFactory factory__shared1__ = this.factory;
                        PythonObjectFactory factory1__;
                        if (factory__shared1__ != null) {
                            factory1__ = factory__shared1__;
                        } else {
                            factory1__ = objectData.insert(PythonObjectFactory.create());
                            if (factory1__ == null) {
                                throw new IllegalStateException(
                                        "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            this.factory = factory1__;
                        }
                        VarHandle.storeStoreFence();
                        this.objectCache = objectData;
                        state_0 |= maxLength << 3;
                        state_0 |= 0b10;
                        state_0_ = state_0;
                        return doObject(frameValue, decompressor, dataValue, maxLengthInt_, inliningTarget1__, toBytes__, INLINED_OBJECT_DECOMPRESS_, factory1__);
                    }
                    // The only remaining case with a valid self and max_length: the decompressor
                    // is at EOF, and err is called with a new raise node.
                    if (decompressor.isEOF()) {
                        PRaiseNode errRaiseNode = insert(PRaiseNode.create());
                        Objects.requireNonNull(errRaiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.errRaiseNode = errRaiseNode;
                        state_0 |= maxLength << 3;
                        state_0 |= 0b100;
                        state_0_ = state_0;
                        return err(decompressor, dataValue, maxLengthInt_, errRaiseNode);
                    }
                }
                // Reached when self is not an LZMADecompressor or max_length is not an accepted
                // implicit integer.
                throw new UnsupportedSpecializationException(this, null, self, dataValue, maxLengthValue);
            }

            @GeneratedBy(LZMADecompressorBuiltins.DecompressNode.class)
            @DenyReplace
            private static final class BytesData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Shared state word: bits 0 to 23 go to the inlined byte-array node and bits 24 to
                 * 31 to the inlined decompress node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bytes_state_0_;
                /**
                 * Three reference slots used by the inlined GetInternalByteArrayNode.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bytes_toBytes__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bytes_toBytes__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bytes_toBytes__field3_;
                /**
                 * Ten reference slots used by the inlined LZMANodes.DecompressNode, numbered 1 to
                 * 10 to match INLINED_BYTES_DECOMPRESS_.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bytes_decompress__field10_;

                BytesData() {
                }

                /**
                 * Private-access lookup so the outer class's static InlineSupport fields can
                 * address this holder's private fields.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(LZMADecompressorBuiltins.DecompressNode.class)
            @DenyReplace
            private static final class ObjectData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State word for the inlined decompress node, which uses bits 0 to 7.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int object_state_0_;
                /**
                 * Ordinary child, not inlined; set once during specialization and passed straight
                 * to doObject.
                 */
                @Node.Child BytesNodes.ToBytesNode toBytes;
                /**
                 * Ten reference slots for the inlined decompress node of the object path.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node object_decompress__field10_;

                ObjectData() {
                }

                /**
                 * Lookup with private access to ObjectData fields, needed by OBJECT_STATE_UPDATER
                 * and the reference field handles.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Bit ranges in BytesData.bytes_state_0_ handed out to the two inlined nodes of the
             * bytes path.
             */
            private static final InlineSupport.StateField BYTES_STATE_UPDATER = InlineSupport.StateField.create(DecompressNodeGen.BytesData.lookup(), "bytes_state_0_");
            /**
             * Bit ranges in ObjectData.object_state_0_ for the inlined decompress node of the
             * object path.
             */
            private static final InlineSupport.StateField OBJECT_STATE_UPDATER = InlineSupport.StateField.create(DecompressNodeGen.ObjectData.lookup(), "object_state_0_");
            /**
             * subUpdater(0, 24) gives the byte-array node bits 0 to 23, leaving bits 24 to 31 free
             * for the decompress node.
             */
            private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_BYTES_TO_BYTES_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, BYTES_STATE_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(DecompressNodeGen.BytesData.lookup(), "bytes_toBytes__field1_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.BytesData.lookup(), "bytes_toBytes__field2_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.BytesData.lookup(), "bytes_toBytes__field3_", Node.class)));
            /**
             * subUpdater(24, 8) takes bits 24 to 31, which fills the 32-bit state word exactly
             * together with the 24 bits above.
             */
            private static final LZMANodes.DecompressNode INLINED_BYTES_DECOMPRESS_ = LZMANodesFactory.DecompressNodeGen.inline(InlineSupport.InlineTarget.create(LZMANodes.DecompressNode.class, BYTES_STATE_UPDATER.subUpdater(24, 8), InlineSupport.ReferenceField.create(DecompressNodeGen.BytesData.lookup(), "bytes_decompress__field1_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.BytesData.lookup(), "bytes_decompress__field2_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.BytesData.lookup(), "bytes_decompress__field3_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.BytesData.lookup(), "bytes_decompress__field4_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.BytesData.lookup(), "bytes_decompress__field5_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.BytesData.lookup(), "bytes_decompress__field6_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.BytesData.lookup(), "bytes_decompress__field7_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.BytesData.lookup(), "bytes_decompress__field8_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.BytesData.lookup(), "bytes_decompress__field9_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.BytesData.lookup(), "bytes_decompress__field10_", Node.class)));
            /**
             * Same decompress node type as the bytes path, but its own copy in ObjectData using
             * bits 0 to 7, so the two paths keep separate specialization state.
             */
            private static final LZMANodes.DecompressNode INLINED_OBJECT_DECOMPRESS_ = LZMANodesFactory.DecompressNodeGen.inline(InlineSupport.InlineTarget.create(LZMANodes.DecompressNode.class, OBJECT_STATE_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(DecompressNodeGen.ObjectData.lookup(), "object_decompress__field1_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.ObjectData.lookup(), "object_decompress__field2_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.ObjectData.lookup(), "object_decompress__field3_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.ObjectData.lookup(), "object_decompress__field4_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.ObjectData.lookup(), "object_decompress__field5_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.ObjectData.lookup(), "object_decompress__field6_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.ObjectData.lookup(), "object_decompress__field7_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.ObjectData.lookup(), "object_decompress__field8_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.ObjectData.lookup(), "object_decompress__field9_", Node.class), InlineSupport.ReferenceField.create(DecompressNodeGen.ObjectData.lookup(), "object_decompress__field10_", Node.class)));
        }

    }

    /**
     * Factory to create EofNode.
     */
    @GeneratedBy(LZMADecompressorBuiltins.EofNode.class)
    static final class EofNodeFactory implements NodeFactory<LZMADecompressorBuiltins.EofNode> {

        /**
         * Private so that INSTANCE stays the single factory.
         */
        private EofNodeFactory() {
        }

        @Override
        public Class<LZMADecompressorBuiltins.EofNode> getNodeClass() {
            return LZMADecompressorBuiltins.EofNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child slot, for self only.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public LZMADecompressorBuiltins.EofNode createNode(Object... arguments) {
            // Only the empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor for the singleton.
         */
        static NodeFactory<LZMADecompressorBuiltins.EofNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static LZMADecompressorBuiltins.EofNode create() {
            return new EofNodeGen();
        }

        /**
         * Singleton returned by getInstance.
         */
        private static final EofNodeFactory INSTANCE = new EofNodeFactory();

        /**
         * Node for the eof property, with a single case, doEof, that accepts any LZMADecompressor.
         */
        @GeneratedBy(LZMADecompressorBuiltins.EofNode.class)
        static final class EofNodeGen extends LZMADecompressorBuiltins.EofNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private EofNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // The outer and inner tests check the same bit, since there is only one case.
                if ((state_0 & 0b1) != 0 /* is-active */ ) {
                    if ((state_0 & 0b1) == 0b1 /* is-active doEof(LZMADecompressor) */  && self instanceof LZMAObject.LZMADecompressor) {
                        LZMAObject.LZMADecompressor decompressor = (LZMAObject.LZMADecompressor) self;
                        return doEof(decompressor);
                    }
                }
                // Either no call has been seen yet or self is not a decompressor; the latter
                // throws during specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Throws for any non-decompressor self. Otherwise it sets bit 0 and calls doEof, with
             * no cached children to create.
             */
            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (!(selfValue instanceof LZMAObject.LZMADecompressor)) {
                    throw new UnsupportedSpecializationException(this, null, selfValue);
                }
                LZMAObject.LZMADecompressor decompressor = (LZMAObject.LZMADecompressor) selfValue;
                {
                    state_0 = state_0 | 0b1 /* add-active doEof(LZMADecompressor) */;
                    state_0_ = state_0;
                    return doEof(decompressor);
                }
            }

        }

    }

    /**
     * Factory to create NeedsInputNode.
     */
    @GeneratedBy(LZMADecompressorBuiltins.NeedsInputNode.class)
    static final class NeedsInputNodeFactory implements NodeFactory<LZMADecompressorBuiltins.NeedsInputNode> {

        /**
         * Private so that INSTANCE stays the single factory.
         */
        private NeedsInputNodeFactory() {
        }

        @Override
        public Class<LZMADecompressorBuiltins.NeedsInputNode> getNodeClass() {
            return LZMADecompressorBuiltins.NeedsInputNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child slot, for self only.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public LZMADecompressorBuiltins.NeedsInputNode createNode(Object... arguments) {
            // Rejects any construction arguments.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor for the singleton.
         */
        static NodeFactory<LZMADecompressorBuiltins.NeedsInputNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static LZMADecompressorBuiltins.NeedsInputNode create() {
            return new NeedsInputNodeGen();
        }

        /**
         * Singleton returned by getInstance.
         */
        private static final NeedsInputNodeFactory INSTANCE = new NeedsInputNodeFactory();

        /**
         * Node for the needs_input property, with one case, doNeedsInput, for any
         * LZMADecompressor.
         */
        @GeneratedBy(LZMADecompressorBuiltins.NeedsInputNode.class)
        static final class NeedsInputNodeGen extends LZMADecompressorBuiltins.NeedsInputNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private NeedsInputNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Bit 0 is the only case bit, so both tests are equivalent.
                if ((state_0 & 0b1) != 0 /* is-active */ ) {
                    if ((state_0 & 0b1) == 0b1 /* is-active doNeedsInput(LZMADecompressor) */  && self instanceof LZMAObject.LZMADecompressor) {
                        LZMAObject.LZMADecompressor decompressor = (LZMAObject.LZMADecompressor) self;
                        return doNeedsInput(decompressor);
                    }
                }
                // Falls back on the first call or when self is not a decompressor.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Non-decompressor self throws UnsupportedSpecializationException. Otherwise bit 0 is
             * set before doNeedsInput runs.
             */
            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (!(selfValue instanceof LZMAObject.LZMADecompressor)) {
                    throw new UnsupportedSpecializationException(this, null, selfValue);
                }
                LZMAObject.LZMADecompressor decompressor = (LZMAObject.LZMADecompressor) selfValue;
                {
                    state_0 = state_0 | 0b1 /* add-active doNeedsInput(LZMADecompressor) */;
                    state_0_ = state_0;
                    return doNeedsInput(decompressor);
                }
            }

        }

    }

    /**
     * Factory to create CheckNode.
     */
    @GeneratedBy(LZMADecompressorBuiltins.CheckNode.class)
    static final class CheckNodeFactory implements NodeFactory<LZMADecompressorBuiltins.CheckNode> {

        /**
         * Private so that INSTANCE stays the single factory.
         */
        private CheckNodeFactory() {
        }

        @Override
        public Class<LZMADecompressorBuiltins.CheckNode> getNodeClass() {
            return LZMADecompressorBuiltins.CheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child slot, for self.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public LZMADecompressorBuiltins.CheckNode createNode(Object... arguments) {
            // Only an empty argument array is valid.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor for the singleton.
         */
        static NodeFactory<LZMADecompressorBuiltins.CheckNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static LZMADecompressorBuiltins.CheckNode create() {
            return new CheckNodeGen();
        }

        /**
         * Singleton returned by getInstance.
         */
        private static final CheckNodeFactory INSTANCE = new CheckNodeFactory();

        /**
         * Node for the check property, split by decompressor kind: bit 0 handles
         * LZMADecompressor.Native and bit 1 handles LZMADecompressor.Java, which alone needs a
         * raise node.
         */
        @GeneratedBy(LZMADecompressorBuiltins.CheckNode.class)
        static final class CheckNodeGen extends LZMADecompressorBuiltins.CheckNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode raiseNode;

            private CheckNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // Any non-zero state means at least one of the two cases is active; each is then
                // tested by its own bit and self type.
                if (state_0 != 0 /* is-active */ ) {
                    if ((state_0 & 0b1) != 0 /* is-active doCheck(Native) */  && self instanceof LZMAObject.LZMADecompressor.Native) {
                        LZMAObject.LZMADecompressor.Native decompressor = (LZMAObject.LZMADecompressor.Native) self;
                        return doCheck(decompressor);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doCheck(Java, PRaiseNode) */  && self instanceof LZMAObject.LZMADecompressor.Java) {
                        LZMAObject.LZMADecompressor.Java decompressor = (LZMAObject.LZMADecompressor.Java) self;
                        PRaiseNode raiseNode = this.raiseNode;
                        // The Java case is usable only after its raise node has been published;
                        // until then it falls through to specialization.
                        if (raiseNode != null) {
                            return doCheck(decompressor, raiseNode);
                        }
                    }
                }
                // Triggered by the first call, by a decompressor kind not yet seen, or by an
                // unsupported self.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Checks the Native kind before the Java kind. Each match adds its own bit, so one
             * node can end up serving both kinds with state 0b11.
             */
            private int executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof LZMAObject.LZMADecompressor.Native) {
                    LZMAObject.LZMADecompressor.Native decompressor = (LZMAObject.LZMADecompressor.Native) selfValue;
                    {
                        state_0 = state_0 | 0b1 /* add-active doCheck(Native) */;
                        state_0_ = state_0;
                        return doCheck(decompressor);
                    }
                }
                if (selfValue instanceof LZMAObject.LZMADecompressor.Java) {
                    LZMAObject.LZMADecompressor.Java decompressor = (LZMAObject.LZMADecompressor.Java) selfValue;
                    // The raise node is inserted only when the Java case is first specialized, so
                    // a node that only sees Native decompressors never creates it.
                    PRaiseNode raiseNode = (PRaiseNode) insert((PRaiseNode.create()));
                    raiseNode = (PRaiseNode) Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Ensures the adopted raise node is fully visible before it is published
                    // through the field that the fast path null-checks.
                    VarHandle.storeStoreFence();
                    this.raiseNode = raiseNode;
                    state_0 = state_0 | 0b10 /* add-active doCheck(Java, PRaiseNode) */;
                    state_0_ = state_0;
                    return doCheck(decompressor, raiseNode);
                }
                // Neither decompressor kind matched self.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    /**
     * Factory to create UnusedDataNode.
     */
    @GeneratedBy(LZMADecompressorBuiltins.UnusedDataNode.class)
    static final class UnusedDataNodeFactory implements NodeFactory<LZMADecompressorBuiltins.UnusedDataNode> {

        /**
         * Private so that INSTANCE stays the single factory.
         */
        private UnusedDataNodeFactory() {
        }

        @Override
        public Class<LZMADecompressorBuiltins.UnusedDataNode> getNodeClass() {
            return LZMADecompressorBuiltins.UnusedDataNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child slot, for self.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public LZMADecompressorBuiltins.UnusedDataNode createNode(Object... arguments) {
            // Only the empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor for the singleton.
         */
        static NodeFactory<LZMADecompressorBuiltins.UnusedDataNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static LZMADecompressorBuiltins.UnusedDataNode create() {
            return new UnusedDataNodeGen();
        }

        /**
         * Singleton returned by getInstance.
         */
        private static final UnusedDataNodeFactory INSTANCE = new UnusedDataNodeFactory();

        /**
         * Node for the unused_data property. Its single case, doUnusedData, uses a cached
         * PythonObjectFactory to build the resulting bytes object.
         */
        @GeneratedBy(LZMADecompressorBuiltins.UnusedDataNode.class)
        static final class UnusedDataNodeGen extends LZMADecompressorBuiltins.UnusedDataNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory;

            private UnusedDataNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // State 0 means nothing is specialized yet; bit 0 is the only case bit.
                if (state_0 != 0 /* is-active */ ) {
                    if ((state_0 & 0b1) != 0 /* is-active doUnusedData(LZMADecompressor, PythonObjectFactory) */  && self instanceof LZMAObject.LZMADecompressor) {
                        LZMAObject.LZMADecompressor decompressor = (LZMAObject.LZMADecompressor) self;
                        PythonObjectFactory factory = this.factory;
                        // A null factory means specialization has not completed, so the call falls
                        // through rather than passing null.
                        if (factory != null) {
                            return doUnusedData(decompressor, factory);
                        }
                    }
                }
                // Reached on the first call or when self is not an LZMADecompressor.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Rejects a non-decompressor self first. It then creates the factory, publishes it
             * behind a store-store fence, sets bit 0 and calls doUnusedData.
             */
            private PBytes executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (!(selfValue instanceof LZMAObject.LZMADecompressor)) {
                    throw new UnsupportedSpecializationException(this, null, selfValue);
                }
                LZMAObject.LZMADecompressor decompressor = (LZMAObject.LZMADecompressor) selfValue;
                PythonObjectFactory factory = (PythonObjectFactory) insert((PythonObjectFactory.create()));
                // The factory must not be null, because a null field is read as "not yet
                // specialized" on the fast path.
                factory = (PythonObjectFactory) Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory = factory;
                // Bit 0 is set only after the factory is stored, so the fast path never sees an
                // active case without its factory.
                state_0 = state_0 | 0b1 /* add-active doUnusedData(LZMADecompressor, PythonObjectFactory) */;
                state_0_ = state_0;
                return doUnusedData(decompressor, factory);
            }

        }

    }

}
