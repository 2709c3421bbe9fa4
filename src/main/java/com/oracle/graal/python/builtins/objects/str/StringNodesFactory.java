/*
 * Builds the Truffle nodes for the string operations declared in StringNodes, one nested factory
 * per operation. A cached node keeps a bit per active case in a state int and its helper nodes in
 * child fields. Its execute method tries the active cases in a fixed order and calls the matching
 * static method of StringNodes. When no active case fits, execute invalidates compiled code and
 * calls executeAndSpecialize, which creates the missing helpers, publishes them after a
 * store-store fence, sets the case bit and runs the case. Inlined variants keep their bits and
 * helpers in fields of a host node, which must be passed as node. Uncached variants pick a case on
 * every call, using the uncached form of each helper.
 */
package com.oracle.graal.python.builtins.objects.str;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one nested factory per StringNodes operation. Depending on the operation, a factory offers
 * create for a fresh cached node, inline for a node whose state lives in a host, getUncached for
 * one shared stateless instance, or a mix of these. The factories share nothing except
 * INTEROP_LIBRARY_.
 */
@GeneratedBy(StringNodes.class)
public final class StringNodesFactory {

    /**
     * Resolved once for the whole class. StringLenNode uses it to create an InteropLibrary
     * specialized to one NativeCharSequence for its per-library chain, and to fetch the uncached
     * library once that chain has overflowed or when running uncached.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Factory for StringMaterializeNode, which turns a PString into a TruffleString. It has no
     * create method: the node is either inlined into a host that lends it state bits and a
     * reference slot, or used as the uncached singleton.
     */
    @GeneratedBy(StringNodes.StringMaterializeNode.class)
    public static final class StringMaterializeNodeGen {

        /**
         * Updater for NativeData.native_state_0_, whose low five bits hold the state of the
         * ReadUnicodeArrayNode inlined into NativeData. The lookup comes from NativeData because
         * the field is private to that class.
         */
        private static final InlineSupport.StateField NATIVE__STRING_MATERIALIZE_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");

        /**
         * Builds the error for a value that no case accepts. The boundary keeps the construction
         * of the exception and its argument array out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object value) {
            return new UnsupportedSpecializationException(thisNode, null, node, value);
        }

        /**
         * The host must reserve three state bits and one Node reference. Bit 0x1 marks
         * doMaterializedNative as active, 0x2 doNative and 0x4 doMaterialized, and the reference
         * holds the NativeData created for doNative. The returned object keeps nothing per host,
         * so every call must pass the same host as node.
         */
        @NeverDefault
        public static StringNodes.StringMaterializeNode inline(
                        @RequiredField(value = InlineSupport.StateField.class, bits = 3) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Returns the single stateless instance, for callers that have no host node to keep
         * specialization state in.
         */
        @NeverDefault
        public static StringNodes.StringMaterializeNode getUncached() {
            return StringMaterializeNodeGen.Uncached.UNCACHED;
        }

        /**
         * Extra storage allocated only when doNative is first installed. A host that never sees an
         * unmaterialized native string pays for one null reference and no more.
         */
        @GeneratedBy(StringNodes.StringMaterializeNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements SpecializationDataNode {

            /**
             * Gives the state updater and ReferenceField.create access to the private fields
             * below.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * State of the ReadUnicodeArrayNode inlined into this object, read and written through
             * a sub-updater covering five bits from bit zero.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int native_state_0_;
            /**
             * First of three child slots for the inlined ReadUnicodeArrayNode. They are passed to
             * its InlineTarget in this order, so their order there must match the order that node
             * expects.
             */
            @Node.Child @UnsafeAccessedField private Node native_readArray__field1_;
            @Node.Child @UnsafeAccessedField private Node native_readArray__field2_;
            @Node.Child @UnsafeAccessedField private Node native_readArray__field3_;
            /**
             * Cached converter from an int array of UTF-32 code points to a TruffleString. It is
             * passed to doNative together with the array reader.
             */
            @Node.Child TruffleString.FromIntArrayUTF32Node fromArray;

            NativeData() {
            }
        }

        /**
         * Host-backed StringMaterializeNode. It holds only field handles taken from the
         * InlineTarget and reads and writes the host's bits and NativeData reference through them.
         */
        @GeneratedBy(StringNodes.StringMaterializeNode.class)
        @DenyReplace
        private static final class Inlined extends StringNodes.StringMaterializeNode implements UnadoptableNode {

            /**
             * Three-bit window into the host's state int, holding the three case flags.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Host slot for the NativeData. It stays null until doNative is installed for the
             * first time.
             */
            private final ReferenceField<NativeData> nativeCache;
            /**
             * Reader whose state and children live inside NativeData, not in the host. It only
             * works when a NativeData instance is passed as its inlining target.
             */
            private final CExtCommonNodes.ReadUnicodeArrayNode nativeReadArray;

            /**
             * Slot order in the target is fixed: the state window first, then the NativeData
             * reference at index one. This matches the two RequiredField annotations on inline.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StringNodes.StringMaterializeNode.class);
                this.stateField = target.getState(0, 3);
                this.nativeCache = target.getReference(1, NativeData.class);
                // The nested reader is bound to NativeData's own fields: a sub-updater over bits
                // zero to four of native_state_0_ plus the three child slots. That is why doNative
                // receives the NativeData instance as its node argument, not the host.
                this.nativeReadArray = CExtCommonNodesFactory.ReadUnicodeArrayNodeGen.inline(InlineTarget.create(CExtCommonNodes.ReadUnicodeArrayNode.class,
                                NATIVE__STRING_MATERIALIZE_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 5),
                                ReferenceField.create(NativeData.lookup_(), "native_readArray__field1_", Node.class),
                                ReferenceField.create(NativeData.lookup_(), "native_readArray__field2_", Node.class),
                                ReferenceField.create(NativeData.lookup_(), "native_readArray__field3_", Node.class)));
            }

            /**
             * Fast path that returns from the first active case whose guards hold. Example: with
             * state 0b100 and a materialized value, only the third test runs its body and
             * doMaterialized is returned. An unmaterialized native value with the same state
             * matches nothing and goes to executeAndSpecialize.
             */
            @Override
            public TruffleString execute(Node node, PString value) {
                int state = stateField.get(node);
                // A zero state means nothing has been installed yet, so every test is skipped.
                if (state != 0) {
                    // Native strings already materialized on the native side are served without
                    // touching NativeData.
                    if ((state & 0x1) != 0 && value.isNativeCharSequence()) {
                        if (value.isNativeMaterialized()) {
                            return StringNodes.StringMaterializeNode.doMaterializedNative(value);
                        }
                    }
                    if ((state & 0x2) != 0) {
                        // Even with bit 0x2 set, a null NativeData makes the call fall through to
                        // the slow path instead of running doNative without its caches.
                        NativeData s1_ = nativeCache.get(node);
                        if (s1_ != null) {
                            if (value.isNativeCharSequence()) {
                                if (!value.isMaterialized()) {
                                    return StringNodes.StringMaterializeNode.doNative(s1_, value, nativeReadArray, s1_.fromArray);
                                }
                            }
                        }
                    }
                    if ((state & 0x4) != 0) {
                        if (value.isMaterialized()) {
                            return StringNodes.StringMaterializeNode.doMaterialized(value);
                        }
                    }
                }
                // No active case matched. Compiled code that relied on the current state is
                // discarded before executeAndSpecialize changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, value);
            }

            /**
             * Installs the first case whose guards hold, records its bit and runs it; this is the
             * only place NativeData is created. A value that fits no guard raises
             * UnsupportedSpecializationException and leaves the state unchanged, so the next such
             * call arrives here again.
             */
            private TruffleString executeAndSpecialize(Node node, PString value) {
                int state = stateField.get(node);
                // doMaterializedNative is only added while doNative's bit is clear. Once doNative
                // is active, this case is never reinstated.
                if ((state & 0x2) == 0) {
                    if (value.isNativeCharSequence()) {
                        if (value.isNativeMaterialized()) {
                            state |= 0x1;
                            stateField.set(node, state);
                            return StringNodes.StringMaterializeNode.doMaterializedNative(value);
                        }
                    }
                }
                if (value.isNativeCharSequence()) {
                    {
                        if (!value.isMaterialized()) {
                            // The NativeData is adopted by the host, so its children become part
                            // of the host's tree.
                            NativeData s1_ = node.insert(new StringMaterializeNodeGen.NativeData());
                            TruffleString.FromIntArrayUTF32Node fromArray = s1_.insert(TruffleString.FromIntArrayUTF32Node.create());
                            // Null marks an empty slot. A factory that returned null would make
                            // every fast-path call miss, so that is reported at once instead.
                            Objects.requireNonNull(fromArray,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.fromArray = fromArray;
                            // Orders the store of fromArray before the publication of the
                            // NativeData. A thread that sees a non-null reference then also sees a
                            // filled object.
                            VarHandle.storeStoreFence();
                            nativeCache.set(node, s1_);
                            // Clears doMaterializedNative and sets doNative, which replaces it.
                            // For example, state 0b101 becomes 0b110.
                            state = state & 0xFFFFFFFE | 0x2;
                            stateField.set(node, state);
                            return StringNodes.StringMaterializeNode.doNative(s1_, value, nativeReadArray, fromArray);
                        }
                    }
                }
                // Reached only after both native cases declined. Its bit is added without clearing
                // any other bit.
                if (value.isMaterialized()) {
                    state = state | 0x4;
                    stateField.set(node, state);
                    return StringNodes.StringMaterializeNode.doMaterialized(value);
                }
                // None of the guards matched. The state is left as it was.
                throw newUnsupportedSpecializationException2(this, node, value);
            }
        }

        /**
         * Stateless variant that evaluates only the doNative and doMaterialized guards on each
         * call, using uncached helpers. It has no doMaterializedNative branch.
         */
        @GeneratedBy(StringNodes.StringMaterializeNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.StringMaterializeNode implements UnadoptableNode {

            private static final StringNodes.StringMaterializeNode UNCACHED = new Uncached();

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString execute(Node node, PString value) {
                // The caller's node stands in for NativeData as the inlining target, since the
                // uncached reader keeps no state.
                if (value.isNativeCharSequence()) {
                    if (!value.isMaterialized()) {
                        return StringNodes.StringMaterializeNode.doNative(node, value, CExtCommonNodesFactory.ReadUnicodeArrayNodeGen.getUncached(), TruffleString.FromIntArrayUTF32Node.getUncached());
                    }
                }
                if (value.isMaterialized()) {
                    return StringNodes.StringMaterializeNode.doMaterialized(value);
                }
                throw newUnsupportedSpecializationException2(this, node, value);
            }
        }
    }

    /**
     * Cached StringLenNode that returns a code-point count for a TruffleString, for a PString in
     * one of several managed or native forms, or for a native Python object. It spreads these
     * forms over seven cases flagged by bits 0 to 6 of state_0_.
     */
    @GeneratedBy(StringNodes.StringLenNode.class)
    public static final class StringLenNodeGen extends StringNodes.StringLenNode {

        /**
         * Updater for this node's own state_0_. It is needed because bits 7 to 9 of that int are
         * lent to the inlined StringMaterializeNode.
         */
        private static final InlineSupport.StateField STATE_0_StringLenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Updaters for the state ints inside NativeStringMat0Data and NativeStringMat1Data. Each
         * of those ints holds the state of that data object's own CastToJavaIntExactNode.
         */
        private static final InlineSupport.StateField NATIVE_STRING_MAT0__STRING_LEN_NODE_NATIVE_STRING_MAT0_STATE_0_UPDATER = InlineSupport.StateField.create(NativeStringMat0Data.lookup_(),
                        "nativeStringMat0_state_0_");
        private static final InlineSupport.StateField NATIVE_STRING_MAT1__STRING_LEN_NODE_NATIVE_STRING_MAT1_STATE_0_UPDATER = InlineSupport.StateField.create(NativeStringMat1Data.lookup_(),
                        "nativeStringMat1_state_0_");
        /**
         * Provides volatile reads and compareAndSet on the head of the nativeStringMat0 chain, so
         * that entries added by two threads at once are not lost.
         */
        static final InlineSupport.ReferenceField<NativeStringMat0Data> NATIVE_STRING_MAT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "nativeStringMat0_cache", StringLenNodeGen.NativeStringMat0Data.class);
        /**
         * Updater for NativeObjectData's state. All 17 bits used go to the inlined GetClassNode.
         */
        private static final InlineSupport.StateField NATIVE_OBJECT__STRING_LEN_NODE_NATIVE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(NativeObjectData.lookup_(), "nativeObject_state_0_");

        /**
         * One instance is shared by every StringLenNodeGen, but its three bits sit at bits 7 to 9
         * of each node's state_0_ and its NativeData sits in
         * nativeCharSequence_materializeNode__field1_. The node passed as inlining target must
         * therefore be this StringLenNodeGen itself.
         */
        private static final StringNodes.StringMaterializeNode INLINED_NATIVE_CHAR_SEQUENCE_MATERIALIZE_NODE_ = StringMaterializeNodeGen.inline(
            InlineTarget.create(StringNodes.StringMaterializeNode.class,
                STATE_0_StringLenNode_UPDATER.subUpdater(7, 3),
                ReferenceField.create(MethodHandles.lookup(), "nativeCharSequence_materializeNode__field1_", Node.class)
            ));
        /**
         * Cast node whose fourteen state bits and one child live in each NativeStringMat0Data
         * entry. Passing the entry as target gives every entry its own cast state.
         */
        private static final CastToJavaIntExactNode INLINED_NATIVE_STRING_MAT0_CAST_TO_JAVA_INT_NODE_ = CastToJavaIntExactNodeGen.inline(
            InlineTarget.create(CastToJavaIntExactNode.class,
                NATIVE_STRING_MAT0__STRING_LEN_NODE_NATIVE_STRING_MAT0_STATE_0_UPDATER.subUpdater(0, 14),
                ReferenceField.create(NativeStringMat0Data.lookup_(), "nativeStringMat0_castToJavaIntNode__field1_", Node.class)
            ));
        /**
         * The same cast, stored in the single NativeStringMat1Data that is used once the
         * per-library chain has been abandoned.
         */
        private static final CastToJavaIntExactNode INLINED_NATIVE_STRING_MAT1_CAST_TO_JAVA_INT_NODE_ = CastToJavaIntExactNodeGen.inline(
            InlineTarget.create(CastToJavaIntExactNode.class,
                NATIVE_STRING_MAT1__STRING_LEN_NODE_NATIVE_STRING_MAT1_STATE_0_UPDATER.subUpdater(0, 14),
                ReferenceField.create(NativeStringMat1Data.lookup_(), "nativeStringMat1_castToJavaIntNode__field1_", Node.class)
            ));
        /**
         * GetClassNode state kept in NativeObjectData, so this state only exists once
         * doNativeObject has been installed.
         */
        private static final GetClassNode INLINED_NATIVE_OBJECT_GET_CLASS_NODE_ = GetClassNodeGen.inline(
            InlineTarget.create(GetClassNode.class,
                NATIVE_OBJECT__STRING_LEN_NODE_NATIVE_OBJECT_STATE_0_UPDATER.subUpdater(0, 17),
                ReferenceField.create(NativeObjectData.lookup_(), "nativeObject_getClassNode__field1_", Node.class)
            ));

        /**
         * Bits 0 to 6 flag, in this order, doString, doMaterialized, doNativeCharSequence,
         * nativeString, nativeStringMat0, nativeStringMat1 and doNativeObject. Bits 7 to 9 belong
         * to the inlined StringMaterializeNode.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;

        /**
         * Shared by the four cases that count the code points of a TruffleString. Whichever of
         * them is installed first creates it, and the others reuse it.
         */
        @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        /**
         * Holds the inlined StringMaterializeNode's NativeData. It is typed as Node because the
         * inlined node owns what is stored there.
         */
        @Child @UnsafeAccessedField private Node nativeCharSequence_materializeNode__field1_;
        /**
         * Head of a linked chain of at most three entries, newest first. Each entry caches an
         * InteropLibrary for one kind of NativeCharSequence.
         */
        @Child @UnsafeAccessedField private NativeStringMat0Data nativeStringMat0_cache;
        /**
         * Set once the chain would have needed a fourth entry. From then on, the library is looked
         * up uncached on every call.
         */
        @Child private NativeStringMat1Data nativeStringMat1_cache;
        @Child private NativeObjectData nativeObject_cache;

        private StringLenNodeGen() {
        }

        /**
         * Fast path in case order. The explode-loop annotation unrolls the walk over the
         * nativeStringMat0 chain in compiled code; the walk is bounded because the chain never
         * holds more than three entries.
         */
        @Override
        @ExplodeLoop
        public int execute(Object value) {
            int state = state_0_;
            // Only the seven case bits are tested, because bits 7 to 9 may be set by the inlined
            // materialize node while no case is active. For example, state 0b1010000000 still
            // counts as uninitialized here.
            if ((state & 0b1111111) != 0) {
                if ((state & 0b1) != 0) {
                    if (value instanceof TruffleString) {
                        TruffleString value1_ = (TruffleString) value;
                        TruffleString.CodePointLengthNode codePointLengthNode_ = this.codePointLengthNode_;
                        if (codePointLengthNode_ != null) {
                            return StringNodes.StringLenNode.doString(value1_, codePointLengthNode_);
                        }
                    }
                }
                // 0b111110 covers the five PString cases, so the PString type test is skipped when
                // none of them is active.
                if ((state & 0b111110) != 0) {
                    if (value instanceof PString) {
                        PString value2_ = (PString) value;
                        if ((state & 0b10) != 0) {
                            TruffleString.CodePointLengthNode codePointLengthNode_1 = this.codePointLengthNode_;
                            if (codePointLengthNode_1 != null) {
                                if (value2_.isMaterialized()) {
                                    return StringNodes.StringLenNode.doMaterialized(value2_, codePointLengthNode_1);
                                }
                            }
                        }
                        if ((state & 0b100) != 0) {
                            TruffleString.CodePointLengthNode codePointLengthNode_1 = this.codePointLengthNode_;
                            if (codePointLengthNode_1 != null) {
                                if (value2_.isNativeCharSequence()) {
                                    // This node itself is the inlining target, because the
                                    // materialize node's bits and reference are fields of this
                                    // class.
                                    Node inliningTarget = this;
                                    return StringNodes.StringLenNode.doNativeCharSequence(value2_, inliningTarget, INLINED_NATIVE_CHAR_SEQUENCE_MATERIALIZE_NODE_, codePointLengthNode_1);
                                }
                            }
                        }
                        if ((state & 0b1000) != 0) {
                            TruffleString.CodePointLengthNode codePointLengthNode_1 = this.codePointLengthNode_;
                            if (codePointLengthNode_1 != null) {
                                if (value2_.isNativeCharSequence()) {
                                    if (value2_.isNativeMaterialized()) {
                                        return StringNodes.StringLenNode.nativeString(value2_, codePointLengthNode_1);
                                    }
                                }
                            }
                        }
                        if ((state & 0b10000) != 0) {
                            // Each entry's library is asked whether it accepts this
                            // NativeCharSequence, and the first entry that does handles the call.
                            // An entry therefore acts as a cache keyed by its library's accepts
                            // rule.
                            for (NativeStringMat0Data s4_ = this.nativeStringMat0_cache; s4_ != null; s4_ = s4_.next) {
                                NativeCharSequence ncs = value2_.getNativeCharSequence();
                                if (s4_.lib.accepts(ncs)) {
                                    if (value2_.isNativeCharSequence()) {
                                        if (!value2_.isNativeMaterialized()) {
                                            // The matching entry is the target, so the cast node
                                            // uses that entry's own state and child.
                                            Node inliningTarget = s4_;
                                            return StringNodes.StringLenNode.nativeStringMat(value2_, inliningTarget, ncs, s4_.lib, INLINED_NATIVE_STRING_MAT0_CAST_TO_JAVA_INT_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                        if ((state & 0b100000) != 0) {
                            NativeStringMat1Data s5_ = this.nativeStringMat1_cache;
                            if (s5_ != null) {
                                if (value2_.isNativeCharSequence()) {
                                    if (!value2_.isNativeMaterialized()) {
                                        // After the chain has overflowed, the call runs in a
                                        // boundary method because it uses the uncached library.
                                        return nativeStringMat1Boundary(state, s5_, value2_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Native objects take the last case. All of its cached nodes, and the inlined
                // GetClassNode's state, live in NativeObjectData.
                if ((state & 0b1000000) != 0) {
                    if (value instanceof PythonNativeObject) {
                        PythonNativeObject value8_ = (PythonNativeObject) value;
                        NativeObjectData s6_ = this.nativeObject_cache;
                        if (s6_ != null) {
                            Node inliningTarget = s6_;
                            return StringNodes.StringLenNode.doNativeObject(value8_, inliningTarget, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, s6_.isSubtypeNode, s6_.callNativeUnicodeAsStringNode,
                                            s6_.toSulongNode, s6_.raiseNode);
                        }
                    }
                }
            }
            // No active case fit. Compiled code is invalidated before the state is rewritten.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Looks up the library for the given NativeCharSequence on every call, outside compiled
         * code. The single NativeStringMat1Data is still the target for the inlined cast node.
         */
        @CompilerDirectives.TruffleBoundary
        private int nativeStringMat1Boundary(int state, NativeStringMat1Data s5_, PString value2_) {
            // This node is the current encapsulating node while the uncached library runs. The
            // previous one is restored in finally, even when the call throws.
            EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating.set(this);
            try {
                Node inliningTarget = s5_;
                NativeCharSequence ncs = value2_.getNativeCharSequence();
                InteropLibrary lib = INTEROP_LIBRARY_.getUncached(ncs);
                return StringNodes.StringLenNode.nativeStringMat(value2_, inliningTarget, ncs, lib, INLINED_NATIVE_STRING_MAT1_CAST_TO_JAVA_INT_NODE_);
            } finally {
                encapsulating.set(prev);
            }
        }

        /**
         * Installs a case in priority order, creating missing children, updating state_0_ and
         * running the case. The order is TruffleString first, then PString by form, then
         * PythonNativeObject. Any other type ends in UnsupportedSpecializationException with the
         * state unchanged.
         */
        private int executeAndSpecialize(Object value) {
            int state = state_0_;
            if (value instanceof TruffleString) {
                TruffleString value1_ = (TruffleString) value;
                // Shared-cache pattern: reuse the CodePointLengthNode if another of the four cases
                // has already created it, otherwise create one.
                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = this.codePointLengthNode_;
                TruffleString.CodePointLengthNode codePointLengthNode_1;
                if (codePointLengthNode_1_shared != null) {
                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                } else {
                    codePointLengthNode_1 = insert(TruffleString.CodePointLengthNode.create());
                    // Null cannot be told apart from the empty slot, so a null result is rejected.
                    if (codePointLengthNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The field is checked again so an already published node is never replaced. The
                // fence orders the new child's initialization before its publication.
                if (this.codePointLengthNode_ == null) {
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode_ = codePointLengthNode_1;
                }
                // For example, a fresh node moves to state 0b1, and its next TruffleString call
                // takes the fast path.
                state = state | 0b1;
                state_0_ = state;
                return StringNodes.StringLenNode.doString(value1_, codePointLengthNode_1);
            }
            if (value instanceof PString) {
                PString value2_ = (PString) value;
                // Materialized PStrings are counted directly, without looking at any native form.
                if (value2_.isMaterialized()) {
                    TruffleString.CodePointLengthNode codePointLengthNode_2_shared = this.codePointLengthNode_;
                    TruffleString.CodePointLengthNode codePointLengthNode_2;
                    if (codePointLengthNode_2_shared != null) {
                        codePointLengthNode_2 = codePointLengthNode_2_shared;
                    } else {
                        codePointLengthNode_2 = insert(TruffleString.CodePointLengthNode.create());
                        if (codePointLengthNode_2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.codePointLengthNode_ == null) {
                        VarHandle.storeStoreFence();
                        this.codePointLengthNode_ = codePointLengthNode_2;
                    }
                    state = state | 0b10;
                    state_0_ = state;
                    return StringNodes.StringLenNode.doMaterialized(value2_, codePointLengthNode_2);
                }
                // doNativeCharSequence is tried before nativeString and the Mat cases, and it asks
                // only isNativeCharSequence. The inlined StringMaterializeNode receives this node
                // as its host.
                Node inliningTarget = null;
                if (value2_.isNativeCharSequence()) {
                    inliningTarget = this;
                    {
                        TruffleString.CodePointLengthNode codePointLengthNode_3_shared = this.codePointLengthNode_;
                        TruffleString.CodePointLengthNode codePointLengthNode_3;
                        if (codePointLengthNode_3_shared != null) {
                            codePointLengthNode_3 = codePointLengthNode_3_shared;
                        } else {
                            codePointLengthNode_3 = insert(TruffleString.CodePointLengthNode.create());
                            if (codePointLengthNode_3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.codePointLengthNode_ == null) {
                            VarHandle.storeStoreFence();
                            this.codePointLengthNode_ = codePointLengthNode_3;
                        }
                        state = state | 0b100;
                        state_0_ = state;
                        return StringNodes.StringLenNode.doNativeCharSequence(value2_, inliningTarget, INLINED_NATIVE_CHAR_SEQUENCE_MATERIALIZE_NODE_, codePointLengthNode_3);
                    }
                }
                // nativeString is only added while neither nativeStringMat0 nor nativeStringMat1
                // is active. Installing either of those clears nativeString's bit.
                if ((state & 0b110000) == 0) {
                    if (value2_.isNativeCharSequence()) {
                        if (value2_.isNativeMaterialized()) {
                            TruffleString.CodePointLengthNode codePointLengthNode_4_shared = this.codePointLengthNode_;
                            TruffleString.CodePointLengthNode codePointLengthNode_4;
                            if (codePointLengthNode_4_shared != null) {
                                codePointLengthNode_4 = codePointLengthNode_4_shared;
                            } else {
                                codePointLengthNode_4 = insert(TruffleString.CodePointLengthNode.create());
                                if (codePointLengthNode_4 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.codePointLengthNode_ == null) {
                                VarHandle.storeStoreFence();
                                this.codePointLengthNode_ = codePointLengthNode_4;
                            }
                            state = state | 0b1000;
                            state_0_ = state;
                            return StringNodes.StringLenNode.nativeString(value2_, codePointLengthNode_4);
                        }
                    }
                }
                // The loop below retries when another thread changes the chain head between this
                // thread's read and its compareAndSet.
                NativeCharSequence ncs = null;
                Node inliningTarget1 = null;
                // Once nativeStringMat1 is active, the chain is neither searched nor grown.
                if ((state & 0b100000) == 0) {
                    while (true) {
                        int count4_ = 0;
                        // A volatile read, paired with the compareAndSet below, so that an entry
                        // inserted by another thread is seen fully built.
                        NativeStringMat0Data s4_ = NATIVE_STRING_MAT0_CACHE_UPDATER.getVolatile(this);
                        NativeStringMat0Data s4_original = s4_;

                        // Walks the existing entries and counts them. A break leaves s4_ on the
                        // first entry whose library accepts the value.
                        while (s4_ != null) {
                            ncs = value2_.getNativeCharSequence();
                            if (s4_.lib.accepts(ncs)) {
                                if (value2_.isNativeCharSequence()) {
                                    if (!value2_.isNativeMaterialized()) {
                                        inliningTarget1 = s4_;
                                        break;
                                    }
                                }
                            }
                            count4_++;
                            s4_ = s4_.next;
                        }
                        if (s4_ == null) {
                            if (value2_.isNativeCharSequence()) {
                                if (!value2_.isNativeMaterialized()) {
                                    // At most three entries. Example: with entries for libraries
                                    // A, B and C, a value none of them accepts leaves count4_ at
                                    // 3. Nothing is inserted, s4_ stays null, and the call falls
                                    // through to nativeStringMat1.
                                    if (count4_ < (3)) {
                                        // The new entry points at the old head and becomes the new
                                        // head, so the most recently added kind is tried first.
                                        s4_ = insert(new NativeStringMat0Data(s4_original));
                                        inliningTarget1 = s4_;
                                        ncs = value2_.getNativeCharSequence();
                                        InteropLibrary lib;
                                        // The library is specialized to this NativeCharSequence.
                                        // Its accepts check later decides whether this entry
                                        // matches a value.
                                        lib = s4_.insert(INTEROP_LIBRARY_.create(ncs));
                                        Objects.requireNonNull(lib,
                                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s4_.lib = lib;
                                        // The new head is published only if the head is still the
                                        // one read at the top of the loop. Otherwise the new entry
                                        // is dropped and the scan restarts over the newer chain.
                                        if (!NATIVE_STRING_MAT0_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                                            // State transfer to a new node failed.
                                            continue;
                                        }
                                        // Adding a chain entry retires nativeString. For example,
                                        // state 0b0001000 becomes 0b0010000.
                                        state = (state & ~0b1000);
                                        state = state | 0b10000;
                                        state_0_ = state;
                                    }
                                }
                            }
                        }
                        if (s4_ != null) {
                            Node inliningTarget2 = inliningTarget1;
                            return StringNodes.StringLenNode.nativeStringMat(value2_, inliningTarget2, ncs, s4_.lib, INLINED_NATIVE_STRING_MAT0_CAST_TO_JAVA_INT_NODE_);
                        }
                        // The guards did not hold or the limit was reached, so the loop ends and
                        // nativeStringMat1 is tried.
                        break;
                    }
                }
                InteropLibrary lib = null;
                NativeCharSequence ncs1 = null;
                Node inliningTarget11 = null;
                // The encapsulating node is set before the uncached library lookup and restored in
                // finally.
                EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
                Node prev = encapsulating.set(this);
                try {
                    {
                        if (value2_.isNativeCharSequence()) {
                            if (!value2_.isNativeMaterialized()) {
                                // The single Mat1 data object carries only the cast node's state;
                                // the library itself is not cached.
                                NativeStringMat1Data s5_ = insert(new StringLenNodeGen.NativeStringMat1Data());
                                inliningTarget11 = s5_;
                                ncs1 = value2_.getNativeCharSequence();
                                lib = INTEROP_LIBRARY_.getUncached(ncs1);
                                VarHandle.storeStoreFence();
                                // Switching to Mat1 discards the whole chain. The fence before it
                                // orders the construction of the Mat1 data before its publication.
                                nativeStringMat1_cache = s5_;
                                nativeStringMat0_cache = null;
                                // Clears nativeString and nativeStringMat0 and sets
                                // nativeStringMat1. For example, state 0b0011010 becomes
                                // 0b0100010.
                                state = (state & ~0b11000);
                                state = state | 0b100000;
                                state_0_ = state;
                                return StringNodes.StringLenNode.nativeStringMat(value2_, inliningTarget11, ncs1, lib, INLINED_NATIVE_STRING_MAT1_CAST_TO_JAVA_INT_NODE_);
                            }
                        }
                    }
                } finally {
                    encapsulating.set(prev);
                }
            }
            Node inliningTarget2 = null;
            if (value instanceof PythonNativeObject) {
                PythonNativeObject value8_ = (PythonNativeObject) value;
                {
                    // NativeObjectData holds every child this case needs. It is published only
                    // after all four cached nodes are filled in.
                    NativeObjectData s6_ = insert(new StringLenNodeGen.NativeObjectData());
                    inliningTarget2 = s6_;
                    IsSubtypeNode isSubtypeNode;
                    isSubtypeNode = s6_.insert(IsSubtypeNode.create());
                    Objects.requireNonNull(isSubtypeNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s6_.isSubtypeNode = isSubtypeNode;
                    CExtNodes.PCallCapiFunction callNativeUnicodeAsStringNode;
                    callNativeUnicodeAsStringNode = s6_.insert(CExtNodes.PCallCapiFunction.create());
                    Objects.requireNonNull(callNativeUnicodeAsStringNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s6_.callNativeUnicodeAsStringNode = callNativeUnicodeAsStringNode;
                    CApiTransitions.PythonToNativeNode toSulongNode;
                    toSulongNode = s6_.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(toSulongNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s6_.toSulongNode = toSulongNode;
                    PRaiseNode raiseNode;
                    raiseNode = s6_.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s6_.raiseNode = raiseNode;
                    VarHandle.storeStoreFence();
                    nativeObject_cache = s6_;
                    state = state | 0b1000000;
                    state_0_ = state;
                    return StringNodes.StringLenNode.doNativeObject(value8_, inliningTarget2, INLINED_NATIVE_OBJECT_GET_CLASS_NODE_, isSubtypeNode, callNativeUnicodeAsStringNode, toSulongNode,
                                    raiseNode);
                }
            }
            // Reached for a value that is not a TruffleString, PString or PythonNativeObject, or
            // for a PString that fits none of the PString guards.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        /**
         * Builds the error for the uncached variant, outside compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode, Object value) {
            return new UnsupportedSpecializationException(thisNode, null, value);
        }

        /**
         * Returns a new node with state zero, so its first call always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static StringNodes.StringLenNode create() {
            return new StringLenNodeGen();
        }

        /**
         * Returns the shared stateless instance.
         */
        @NeverDefault
        public static StringNodes.StringLenNode getUncached() {
            return StringLenNodeGen.Uncached.UNCACHED;
        }

        /**
         * Data for doNativeObject, allocated on first use. It holds the GetClassNode's state and
         * child plus the subtype, C API call, conversion and raise nodes.
         */
        @GeneratedBy(StringNodes.StringLenNode.class)
        @DenyReplace
        private static final class NativeObjectData extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * All 17 bits go to the inlined GetClassNode, through a sub-updater starting at bit
             * zero.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int nativeObject_state_0_;
            @Node.Child @UnsafeAccessedField private Node nativeObject_getClassNode__field1_;
            @Node.Child IsSubtypeNode isSubtypeNode;
            @Node.Child CExtNodes.PCallCapiFunction callNativeUnicodeAsStringNode;
            @Node.Child CApiTransitions.PythonToNativeNode toSulongNode;
            @Node.Child PRaiseNode raiseNode;

            NativeObjectData() {
            }
        }

        /**
         * One entry of the per-library chain: a link to the next entry, a cached InteropLibrary
         * and the state of this entry's cast node.
         */
        @GeneratedBy(StringNodes.StringLenNode.class)
        @DenyReplace
        private static final class NativeStringMat0Data extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Link to the older entry; null at the tail. Entries are never removed one at a time;
             * the whole chain is dropped when Mat1 takes over.
             */
            @Node.Child NativeStringMat0Data next;
            /**
             * Fourteen bits used by the inlined CastToJavaIntExactNode.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int nativeStringMat0_state_0_;
            /**
             * Library created for the NativeCharSequence that caused this entry to be added. Its
             * accepts test selects the entry.
             */
            @Node.Child InteropLibrary lib;
            @Node.Child @UnsafeAccessedField private Node nativeStringMat0_castToJavaIntNode__field1_;

            NativeStringMat0Data(NativeStringMat0Data next) {
                this.next = next;
            }
        }

        /**
         * Data for nativeStringMat1. It holds only the cast node's state and child, because the
         * library is looked up uncached on each call.
         */
        @GeneratedBy(StringNodes.StringLenNode.class)
        @DenyReplace
        private static final class NativeStringMat1Data extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int nativeStringMat1_state_0_;
            @Node.Child @UnsafeAccessedField private Node nativeStringMat1_castToJavaIntNode__field1_;

            NativeStringMat1Data() {
            }
        }

        /**
         * Stateless variant that tries the cases in the same type order as the cached node, with
         * uncached helpers. For a PString, the materialized check comes before the native checks.
         */
        @GeneratedBy(StringNodes.StringLenNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.StringLenNode implements UnadoptableNode {

            private static final StringNodes.StringLenNode UNCACHED = new Uncached();

            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(Object value) {
                if (value instanceof TruffleString) {
                    TruffleString value1_ = (TruffleString) value;
                    return StringNodes.StringLenNode.doString(value1_, TruffleString.CodePointLengthNode.getUncached());
                }
                if (value instanceof PString) {
                    PString value2_ = (PString) value;
                    if (value2_.isMaterialized()) {
                        return StringNodes.StringLenNode.doMaterialized(value2_, TruffleString.CodePointLengthNode.getUncached());
                    }
                    if (value2_.isNativeCharSequence()) {
                        return StringNodes.StringLenNode.doNativeCharSequence(value2_, this, StringMaterializeNodeGen.getUncached(), TruffleString.CodePointLengthNode.getUncached());
                    }
                    if (value2_.isNativeCharSequence()) {
                        if (!value2_.isNativeMaterialized()) {
                            return StringNodes.StringLenNode.nativeStringMat(value2_, this, value2_.getNativeCharSequence(), StringNodesFactory.INTEROP_LIBRARY_.getUncached(value2_.getNativeCharSequence()),
                                            CastToJavaIntExactNode.getUncached());
                        }
                    }
                }
                if (value instanceof PythonNativeObject) {
                    PythonNativeObject value8_ = (PythonNativeObject) value;
                    return StringNodes.StringLenNode.doNativeObject(value8_, this, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), CExtNodes.PCallCapiFunction.getUncached(),
                                    CApiTransitions.PythonToNativeNode.getUncached(), PRaiseNode.getUncached());
                }
                // Reached for values of any other type, or for a PString that is neither
                // materialized nor native.
                throw newUnsupportedSpecializationException1(this, value);
            }
        }
    }

    /**
     * Factory for CastToJavaStringCheckedNode, which produces a java.lang.String. errorMsg and
     * format are passed through to the conversion methods together with a lazy raise node. Only
     * the inline and uncached forms exist.
     */
    @GeneratedBy(StringNodes.CastToJavaStringCheckedNode.class)
    public static final class CastToJavaStringCheckedNodeGen {

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object node, Object value, Object errorMsg, Object format) {
            return new UnsupportedSpecializationException(thisNode, null, node, value, errorMsg, format);
        }

        /**
         * Layout: bits 0x1 (TruffleString case) and 0x2 (any other value) flag the cases, and bit
         * 2 belongs to the lazy raise node. References 1 to 3 hold the ToJavaStringNode, the
         * CastToJavaStringNode and the raise node's child.
         */
        @NeverDefault
        public static StringNodes.CastToJavaStringCheckedNode inline(
                        @RequiredField(value = InlineSupport.StateField.class, bits = 3) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(
                                        value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static StringNodes.CastToJavaStringCheckedNode getUncached() {
            return Uncached.UNCACHED;
        }

        /**
         * Host-backed node. All caches are host fields, reached through the handles below.
         */
        @GeneratedBy(StringNodes.CastToJavaStringCheckedNode.class)
        @DenyReplace
        private static final class Inlined extends StringNodes.CastToJavaStringCheckedNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<TruffleString.ToJavaStringNode> convert0_toJavaStringNode;
            private final InlineSupport.ReferenceField<CastToJavaStringNode> convert1_castToJavaStringNode;
            private final InlineSupport.ReferenceField<Node> convert1_raiseNode_field1;
            /**
             * The lazy raise node is built over bit 2 of the same state field and the third
             * reference, so it never touches the two case flags.
             */
            private final PRaiseNode.Lazy convert1_raiseNode;

            /**
             * Slot indices must follow the order of the RequiredField annotations on inline:
             * state, then the two converters, then the raise node's child.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StringNodes.CastToJavaStringCheckedNode.class);
                this.stateField = target.getState(0, 3);
                this.convert0_toJavaStringNode = target.getReference(1, TruffleString.ToJavaStringNode.class);
                this.convert1_castToJavaStringNode = target.getReference(2, CastToJavaStringNode.class);
                this.convert1_raiseNode_field1 = target.getReference(3, Node.class);
                this.convert1_raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, stateField.subUpdater(2, 1), convert1_raiseNode_field1));
            }

            /**
             * Fast path: a TruffleString uses the cached ToJavaStringNode and anything else uses
             * the cached CastToJavaStringNode. A missing converter sends the call to
             * specialization.
             */
            @Override
            protected String executeInternal(Node node, Object value, TruffleString errorMsg, Object[] format) {
                int state = stateField.get(node);
                // Mask 0x3 covers only the two case bits; bit 2 belongs to the raise node.
                if ((state & 0x3) != 0) {
                    if ((state & 0x1) != 0) {
                        if (value instanceof TruffleString) {
                            TruffleString value0_ = (TruffleString) value;
                            TruffleString.ToJavaStringNode toJavaStringNode = convert0_toJavaStringNode.get(node);
                            if (toJavaStringNode != null) {
                                return StringNodes.CastToJavaStringCheckedNode.doConvert(value0_, errorMsg, format, toJavaStringNode);
                            }
                        }
                    }
                    if ((state & 0x2) != 0) {
                        {
                            CastToJavaStringNode castToJavaStringNode = convert1_castToJavaStringNode.get(node);
                            if (castToJavaStringNode != null) {
                                // The guard negates the first case's type test, so a TruffleString
                                // is never handed to the generic conversion.
                                if (!(PGuards.isTruffleString(value))) {
                                    // With assertions enabled, checks that the host passed as node
                                    // owns the state field and the raise node's reference.
                                    assert InlineSupport.validate(node, stateField, convert1_raiseNode_field1);
                                    return StringNodes.CastToJavaStringCheckedNode.doConvert(node, value, errorMsg, format, castToJavaStringNode, convert1_raiseNode);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, value, errorMsg, format);
            }

            /**
             * Creates the case's converter, stores it in the host after a fence, sets the case bit
             * and converts. The bits accumulate, so a node that has seen both kinds of value has
             * state 0x3 in its case bits.
             */
            private String executeAndSpecialize(Node node, Object value, TruffleString errorMsg, Object[] format) {
                int state = stateField.get(node);
                if (value instanceof TruffleString) {
                    TruffleString value0_ = (TruffleString) value;
                    {
                        TruffleString.ToJavaStringNode toJavaStringNode = node.insert(TruffleString.ToJavaStringNode.create());
                        Objects.requireNonNull(toJavaStringNode,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        convert0_toJavaStringNode.set(node, toJavaStringNode);
                        state = state | 0x1;
                        stateField.set(node, state);
                        return StringNodes.CastToJavaStringCheckedNode.doConvert(value0_, errorMsg, format, toJavaStringNode);
                    }
                }
                if (!(PGuards.isTruffleString(value))) {
                    {
                        CastToJavaStringNode castToJavaStringNode = node.insert(CastToJavaStringNodeGen.create());
                        Objects.requireNonNull(castToJavaStringNode,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        convert1_castToJavaStringNode.set(node, castToJavaStringNode);
                        state = state | 0x2;
                        stateField.set(node, state);
                        assert InlineSupport.validate(node, stateField, convert1_raiseNode_field1);
                        return StringNodes.CastToJavaStringCheckedNode.doConvert(node, value, errorMsg, format, castToJavaStringNode, convert1_raiseNode);
                    }
                }
                // Reached only if neither guard held. The state stays unchanged.
                throw newUnsupportedSpecializationException4(this, node, value, errorMsg, format);
            }
        }

        /**
         * Stateless variant with the same two cases and uncached converters.
         */
        @GeneratedBy(StringNodes.CastToJavaStringCheckedNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.CastToJavaStringCheckedNode implements UnadoptableNode {

            private static final StringNodes.CastToJavaStringCheckedNode UNCACHED = new Uncached();

            @Override
            @CompilerDirectives.TruffleBoundary
            protected String executeInternal(Node node, Object value, TruffleString errorMsg, Object[] format) {
                if (value instanceof TruffleString) {
                    TruffleString value0_ = (TruffleString) value;
                    return StringNodes.CastToJavaStringCheckedNode.doConvert(value0_, errorMsg, format, TruffleString.ToJavaStringNode.getUncached());
                }
                if (!(PGuards.isTruffleString(value))) {
                    return StringNodes.CastToJavaStringCheckedNode.doConvert(node, value, errorMsg, format, CastToJavaStringNode.getUncached(), PRaiseNode.Lazy.getUncached());
                }
                throw newUnsupportedSpecializationException4(this, node, value, errorMsg, format);
            }
        }
    }

    /**
     * Factory for CastToTruffleStringCheckedNode. TruffleString values go to doTruffleString with
     * no helper node. Every other value goes to doConvert with an inlined CastToTruffleStringNode
     * and a lazy raise node.
     */
    @GeneratedBy(StringNodes.CastToTruffleStringCheckedNode.class)
    public static final class CastToTruffleStringCheckedNodeGen {

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object node, Object value, Object errorMsg, Object format) {
            return new UnsupportedSpecializationException(thisNode, null, node, value, errorMsg, format);
        }

        /**
         * Eleven state bits: 0x1 and 0x2 flag the two cases, bits 2 to 9 belong to the inlined
         * CastToTruffleStringNode, and bit 10 belongs to the lazy raise node. References 1 and 2
         * are the cast node's children, and reference 3 is the raise node's child.
         */
        @NeverDefault
        public static StringNodes.CastToTruffleStringCheckedNode inline(
                        @RequiredField(value = InlineSupport.StateField.class, bits = 11) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(
                                        value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static StringNodes.CastToTruffleStringCheckedNode getUncached() {
            return Uncached.UNCACHED;
        }

        /**
         * Host-backed node. The two helpers are built once, in the constructor, over the host's
         * fields.
         */
        @GeneratedBy(StringNodes.CastToTruffleStringCheckedNode.class)
        @DenyReplace
        private static final class Inlined extends StringNodes.CastToTruffleStringCheckedNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> convert_castToTruffleStringNode_field1;
            private final InlineSupport.ReferenceField<Node> convert_castToTruffleStringNode_field2;
            private final InlineSupport.ReferenceField<Node> convert_raiseNode_field1;
            /**
             * Both helpers are wired up whichever case is active, because the host reserves their
             * storage in advance.
             */
            private final CastToTruffleStringNode convert_castToTruffleStringNode;
            private final PRaiseNode.Lazy convert_raiseNode;

            /**
             * Slot order follows the RequiredField annotations on inline: state, two cast
             * children, then the raise child.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StringNodes.CastToTruffleStringCheckedNode.class);
                this.stateField = target.getState(0, 11);
                this.convert_castToTruffleStringNode_field1 = target.getReference(1, Node.class);
                this.convert_castToTruffleStringNode_field2 = target.getReference(2, Node.class);
                this.convert_raiseNode_field1 = target.getReference(3, Node.class);
                this.convert_castToTruffleStringNode = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class,
                                stateField.subUpdater(2, 8), convert_castToTruffleStringNode_field1, convert_castToTruffleStringNode_field2));
                this.convert_raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, stateField.subUpdater(10, 1), convert_raiseNode_field1));
            }

            @Override
            public TruffleString execute(Node node, Object value, TruffleString errorMsg, Object[] format) {
                int state = stateField.get(node);
                // Only the two case bits are tested; bits 2 to 10 belong to the nested helpers.
                if ((state & 0x3) != 0) {
                    if ((state & 0x1) != 0) {
                        if (value instanceof TruffleString) {
                            TruffleString value0_ = (TruffleString) value;
                            // Needs no cached node, so its bit alone is enough to take this path.
                            return StringNodes.CastToTruffleStringCheckedNode.doTruffleString(value0_, errorMsg, format);
                        }
                    }
                    if ((state & 0x2) != 0) {
                        {
                            if (!(PGuards.isTruffleString(value))) {
                                // With assertions enabled, checks that the host owns every field
                                // used by the two nested helpers.
                                assert InlineSupport.validate(node, stateField, convert_castToTruffleStringNode_field1, convert_castToTruffleStringNode_field2, stateField, convert_raiseNode_field1);
                                return StringNodes.CastToTruffleStringCheckedNode.doConvert(node, value, errorMsg, format, convert_castToTruffleStringNode, convert_raiseNode);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, value, errorMsg, format);
            }

            /**
             * Nothing is created here, because the only per-case data are bits. For example, a
             * TruffleString followed by an int leaves the case bits at 0x3, plus whatever bits the
             * helpers set.
             */
            private TruffleString executeAndSpecialize(Node node, Object value, TruffleString errorMsg, Object[] format) {
                int state = stateField.get(node);
                if (value instanceof TruffleString) {
                    TruffleString value0_ = (TruffleString) value;
                    state = state | 0x1;
                    stateField.set(node, state);
                    return StringNodes.CastToTruffleStringCheckedNode.doTruffleString(value0_, errorMsg, format);
                }
                if (!(PGuards.isTruffleString(value))) {
                    state = state | 0x2;
                    stateField.set(node, state);
                    assert InlineSupport.validate(node, stateField, convert_castToTruffleStringNode_field1, convert_castToTruffleStringNode_field2, stateField, convert_raiseNode_field1);
                    return StringNodes.CastToTruffleStringCheckedNode.doConvert(node, value, errorMsg, format, convert_castToTruffleStringNode, convert_raiseNode);
                }
                // Reached only if neither guard held.
                throw newUnsupportedSpecializationException4(this, node, value, errorMsg, format);
            }
        }

        /**
         * Stateless variant with the same two cases and uncached helpers.
         */
        @GeneratedBy(StringNodes.CastToTruffleStringCheckedNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.CastToTruffleStringCheckedNode implements UnadoptableNode {

            private static final StringNodes.CastToTruffleStringCheckedNode UNCACHED = new Uncached();

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString execute(Node node, Object value, TruffleString errorMsg, Object[] format) {
                if (value instanceof TruffleString) {
                    TruffleString value0_ = (TruffleString) value;
                    return StringNodes.CastToTruffleStringCheckedNode.doTruffleString(value0_, errorMsg, format);
                }
                if (!(PGuards.isTruffleString(value))) {
                    return StringNodes.CastToTruffleStringCheckedNode.doConvert(node, value, errorMsg, format, CastToTruffleStringNode.getUncached(), PRaiseNode.Lazy.getUncached());
                }
                throw newUnsupportedSpecializationException4(this, node, value, errorMsg, format);
            }
        }
    }

    /**
     * Cached JoinInternalNode with three cases for the second argument: a TruffleString, a
     * PSequence whose class passes isExactlyListOrTuple, and any other object. Bits 0b1, 0b10 and
     * 0b100 of state_0_ flag them in that order.
     */
    @GeneratedBy(StringNodes.JoinInternalNode.class)
    public static final class JoinInternalNodeGen extends StringNodes.JoinInternalNode {

        /**
         * Updaters for the two state ints of PSequenceData. The first is fully used by five
         * inlined helpers; the second is used only at bit zero, by the raise node.
         */
        private static final InlineSupport.StateField P_SEQUENCE__JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_0_UPDATER = InlineSupport.StateField.create(PSequenceData.lookup_(), "pSequence_state_0_");
        private static final InlineSupport.StateField P_SEQUENCE__JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_1_UPDATER = InlineSupport.StateField.create(PSequenceData.lookup_(), "pSequence_state_1_");
        /**
         * Updaters for the three state ints of GenericData. The helpers of the generic case need
         * more than 32 bits in total, so their state is spread over three ints.
         */
        private static final InlineSupport.StateField GENERIC__JOIN_INTERNAL_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
        private static final InlineSupport.StateField GENERIC__JOIN_INTERNAL_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
        private static final InlineSupport.StateField GENERIC__JOIN_INTERNAL_NODE_GENERIC_STATE_2_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_2_");
        /**
         * Volatile access and compareAndSet on pSequence_cache, used when the pSequence case is
         * installed.
         */
        static final InlineSupport.ReferenceField<PSequenceData> P_SEQUENCE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pSequence_cache",
                        JoinInternalNodeGen.PSequenceData.class);

        /**
         * PSequenceData.state_0_ is fully packed: GetClassNode uses bits 0 to 16,
         * GetSequenceStorageNode 17 to 19, the empty profile 20 to 21, the single-item profile 22
         * to 23 and CastToTruffleStringNode 24 to 31. Another helper would need space in another
         * state field.
         */
        private static final GetClassNode INLINED_P_SEQUENCE_GET_CLASS_NODE_ = GetClassNodeGen.inline(
            InlineTarget.create(GetClassNode.class,
                P_SEQUENCE__JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_0_UPDATER.subUpdater(0, 17),
                ReferenceField.create(PSequenceData.lookup_(), "pSequence_getClassNode__field1_", Node.class)
            ));
        private static final SequenceNodes.GetSequenceStorageNode INLINED_P_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(
            InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class,
                P_SEQUENCE__JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_0_UPDATER.subUpdater(17, 3),
                ReferenceField.create(PSequenceData.lookup_(), "pSequence_getSequenceStorageNode__field1_", Object.class)
            ));
        private static final InlinedConditionProfile INLINED_P_SEQUENCE_IS_EMPTY_PROFILE_ = InlinedConditionProfile.inline(
            InlineTarget.create(InlinedConditionProfile.class,
                P_SEQUENCE__JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_0_UPDATER.subUpdater(20, 2)
            ));
        private static final InlinedConditionProfile INLINED_P_SEQUENCE_IS_SINGLE_ITEM_PROFILE_ = InlinedConditionProfile.inline(
            InlineTarget.create(InlinedConditionProfile.class,
                P_SEQUENCE__JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_0_UPDATER.subUpdater(22, 2)
            ));
        private static final CastToTruffleStringNode INLINED_P_SEQUENCE_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
            InlineTarget.create(CastToTruffleStringNode.class,
                P_SEQUENCE__JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_0_UPDATER.subUpdater(24, 8),
                ReferenceField.create(PSequenceData.lookup_(), "pSequence_castToStringNode__field1_", Node.class),
                ReferenceField.create(PSequenceData.lookup_(), "pSequence_castToStringNode__field2_", Node.class)
            ));
        private static final PRaiseNode.Lazy INLINED_P_SEQUENCE_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(
            InlineTarget.create(PRaiseNode.Lazy.class,
                P_SEQUENCE__JOIN_INTERNAL_NODE_P_SEQUENCE_STATE_1_UPDATER.subUpdater(0, 1),
                ReferenceField.create(PSequenceData.lookup_(), "pSequence_raise__field1_", Node.class)
            ));
        /**
         * GenericData layout: state_0_ holds the raise node at bit 0, PyObjectGetIter at bits 1 to
         * 2 and the first error profile at 3 to 24. state_1_ holds the second error profile at 0
         * to 21 and CastToTruffleStringNode at 22 to 29. state_2_ holds the third error profile at
         * 0 to 21.
         */
        private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(
            InlineTarget.create(PRaiseNode.Lazy.class,
                GENERIC__JOIN_INTERNAL_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 1),
                ReferenceField.create(GenericData.lookup_(), "generic_raise__field1_", Node.class)
            ));
        private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(
            InlineTarget.create(PyObjectGetIter.class,
                GENERIC__JOIN_INTERNAL_NODE_GENERIC_STATE_0_UPDATER.subUpdater(1, 2),
                ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class),
                ReferenceField.create(GenericData.lookup_(), "generic_getIter__field2_", Node.class)
            ));
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_ERROR_PROFILE0_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
            InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                GENERIC__JOIN_INTERNAL_NODE_GENERIC_STATE_0_UPDATER.subUpdater(3, 22),
                ReferenceField.create(GenericData.lookup_(), "generic_errorProfile0__field1_", Node.class),
                ReferenceField.create(GenericData.lookup_(), "generic_errorProfile0__field2_", Node.class)
            ));
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_ERROR_PROFILE1_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
            InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                GENERIC__JOIN_INTERNAL_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 22),
                ReferenceField.create(GenericData.lookup_(), "generic_errorProfile1__field1_", Node.class),
                ReferenceField.create(GenericData.lookup_(), "generic_errorProfile1__field2_", Node.class)
            ));
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_ERROR_PROFILE2_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
            InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                GENERIC__JOIN_INTERNAL_NODE_GENERIC_STATE_2_UPDATER.subUpdater(0, 22),
                ReferenceField.create(GenericData.lookup_(), "generic_errorProfile2__field1_", Node.class),
                ReferenceField.create(GenericData.lookup_(), "generic_errorProfile2__field2_", Node.class)
            ));
        private static final CastToTruffleStringNode INLINED_GENERIC_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
            InlineTarget.create(CastToTruffleStringNode.class,
                GENERIC__JOIN_INTERNAL_NODE_GENERIC_STATE_1_UPDATER.subUpdater(22, 8),
                ReferenceField.create(GenericData.lookup_(), "generic_castToStringNode__field1_", Node.class),
                ReferenceField.create(GenericData.lookup_(), "generic_castToStringNode__field2_", Node.class)
            ));

        /**
         * Case flags only. The nested helpers keep their state in the two data objects.
         */
        @CompilationFinal private int state_0_;

        /**
         * Shared by all three cases. Whichever case is installed first creates it, and later cases
         * reuse it.
         */
        @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
        @Child private TruffleStringBuilder.ToStringNode toStringNode_;
        /**
         * Used only by the string case.
         */
        @Child private TruffleString.CreateCodePointIteratorNode string_createCodePointIteratorNode_;
        @Child private TruffleStringIterator.NextNode string_nextNode_;
        @Child private TruffleStringBuilder.AppendCodePointNode string_appendCodePointNode_;
        /**
         * Written only through compareAndSet, and holds at most one entry.
         */
        @Child @UnsafeAccessedField private PSequenceData pSequence_cache;
        @Child private GenericData generic_cache;

        private JoinInternalNodeGen() {
        }

        /**
         * Fast path in the order string, pSequence, generic. Each case also needs its cached nodes
         * to be non-null, and pSequence re-evaluates isExactlyListOrTuple against the cached
         * GetClassNode state.
         */
        @Override
        public TruffleString execute(VirtualFrame frame, TruffleString value1_, Object value2_) {
            int state = state_0_;
            if (state != 0) {
                if ((state & 0b1) != 0) {
                    // string(TruffleString, TruffleString)
                    if (value2_ instanceof TruffleString) {
                        TruffleString value3_ = (TruffleString) value2_;
                        TruffleString.CreateCodePointIteratorNode string_createCodePointIteratorNode__ = this.string_createCodePointIteratorNode_;
                        if (string_createCodePointIteratorNode__ != null) {
                            TruffleStringIterator.NextNode string_nextNode__ = this.string_nextNode_;
                            if (string_nextNode__ != null) {
                                TruffleStringBuilder.AppendStringNode appendStringNode2__ = this.appendStringNode_;
                                if (appendStringNode2__ != null) {
                                    TruffleStringBuilder.AppendCodePointNode string_appendCodePointNode__ = this.string_appendCodePointNode_;
                                    if (string_appendCodePointNode__ != null) {
                                        TruffleStringBuilder.ToStringNode toStringNode2__ = this.toStringNode_;
                                        if (toStringNode2__ != null) {
                                            return StringNodes.JoinInternalNode.doString(value1_, value3_, string_createCodePointIteratorNode__, string_nextNode__, appendStringNode2__,
                                                            string_appendCodePointNode__, toStringNode2__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state & 0b10) != 0) {
                    // pSequence(TruffleString, PSequence)
                    if (value2_ instanceof PSequence) {
                        PSequence value4_ = (PSequence) value2_;
                        PSequenceData pSequence_cache__ = this.pSequence_cache;
                        if (pSequence_cache__ != null) {
                            TruffleStringBuilder.AppendStringNode appendStringNode2__ = this.appendStringNode_;
                            if (appendStringNode2__ != null) {
                                TruffleStringBuilder.ToStringNode toStringNode2__ = this.toStringNode_;
                                if (toStringNode2__ != null) {
                                    Node inliningTarget = pSequence_cache__;
                                    // A PSequence that fails this check moves on to the generic
                                    // case if that is active, and to specialization otherwise.
                                    if (isExactlyListOrTuple(inliningTarget, INLINED_P_SEQUENCE_GET_CLASS_NODE_, value4_)) {
                                        return StringNodes.JoinInternalNode.doPSequence(value1_, value4_, inliningTarget, INLINED_P_SEQUENCE_GET_CLASS_NODE_, INLINED_P_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_,
                                                        INLINED_P_SEQUENCE_IS_EMPTY_PROFILE_, INLINED_P_SEQUENCE_IS_SINGLE_ITEM_PROFILE_, pSequence_cache__.getItemNode,
                                                        INLINED_P_SEQUENCE_CAST_TO_STRING_NODE_, INLINED_P_SEQUENCE_RAISE_, appendStringNode2__, toStringNode2__);
                                    }
                                }
                            }
                        }
                    }
                }
                // The generic case has no guard, so once active it takes every value that the
                // earlier cases declined.
                if ((state & 0b100) != 0) {
                    // generic(VirtualFrame, TruffleString, Object)
                    {
                        GenericData generic_cache__ = this.generic_cache;
                        if (generic_cache__ != null) {
                            TruffleStringBuilder.AppendStringNode appendStringNode2__ = this.appendStringNode_;
                            if (appendStringNode2__ != null) {
                                TruffleStringBuilder.ToStringNode toStringNode2__ = this.toStringNode_;
                                if (toStringNode2__ != null) {
                                    Node inliningTarget = generic_cache__;
                                    return StringNodes.JoinInternalNode.doGeneric(frame, value1_, value2_, inliningTarget, INLINED_GENERIC_RAISE_, INLINED_GENERIC_GET_ITER_, generic_cache__.nextNode,
                                                    INLINED_GENERIC_ERROR_PROFILE0_, INLINED_GENERIC_ERROR_PROFILE1_, INLINED_GENERIC_ERROR_PROFILE2_, INLINED_GENERIC_CAST_TO_STRING_NODE_,
                                                    appendStringNode2__, toStringNode2__);
                                }
                            }
                        }
                    }
                }
            }
            // No active case fit. Compiled code is invalidated before executeAndSpecialize changes
            // the state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, value1_, value2_);
        }

        /**
         * Installs the first case whose guards hold. The generic case comes last and has no guard,
         * so this method has no path that ends in UnsupportedSpecializationException.
         */
        private TruffleString executeAndSpecialize(VirtualFrame frame, TruffleString value1_, Object value2_) {
            int state = state_0_;
            if (value2_ instanceof TruffleString) {
                TruffleString value3_ = (TruffleString) value2_;
                {
                    // string(TruffleString, TruffleString)
                    TruffleString.CreateCodePointIteratorNode string_createCodePointIteratorNode__ = insert(TruffleString.CreateCodePointIteratorNode.create());
                    // Null is reserved for an empty child slot, so each newly created helper must
                    // be non-null.
                    Objects.requireNonNull(string_createCodePointIteratorNode__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.string_createCodePointIteratorNode_ = string_createCodePointIteratorNode__;
                    TruffleStringIterator.NextNode string_nextNode__ = insert(TruffleStringIterator.NextNode.create());
                    Objects.requireNonNull(string_nextNode__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.string_nextNode_ = string_nextNode__;
                    // appendStringNode_ and toStringNode_ are shared with the other two cases, so
                    // an existing node is reused rather than created again.
                    TruffleStringBuilder.AppendStringNode appendStringNode2_shared = this.appendStringNode_;
                    TruffleStringBuilder.AppendStringNode appendStringNode2__;
                    if (appendStringNode2_shared != null) {
                        appendStringNode2__ = appendStringNode2_shared;
                    } else {
                        appendStringNode2__ = insert(TruffleStringBuilder.AppendStringNode.create());
                        if (appendStringNode2__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.appendStringNode_ == null) {
                        VarHandle.storeStoreFence();
                        this.appendStringNode_ = appendStringNode2__;
                    }
                    TruffleStringBuilder.AppendCodePointNode string_appendCodePointNode__ = insert(TruffleStringBuilder.AppendCodePointNode.create());
                    Objects.requireNonNull(string_appendCodePointNode__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.string_appendCodePointNode_ = string_appendCodePointNode__;
                    TruffleStringBuilder.ToStringNode toStringNode2_shared = this.toStringNode_;
                    TruffleStringBuilder.ToStringNode toStringNode2__;
                    if (toStringNode2_shared != null) {
                        toStringNode2__ = toStringNode2_shared;
                    } else {
                        toStringNode2__ = insert(TruffleStringBuilder.ToStringNode.create());
                        if (toStringNode2__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.toStringNode_ == null) {
                        VarHandle.storeStoreFence();
                        this.toStringNode_ = toStringNode2__;
                    }
                    // For example, state 0b100 left by an earlier generic call becomes 0b101.
                    // After that, TruffleString arguments take the string case first.
                    state = state | 0b1;
                    state_0_ = state;
                    return StringNodes.JoinInternalNode.doString(value1_, value3_, string_createCodePointIteratorNode__, string_nextNode__, appendStringNode2__, string_appendCodePointNode__,
                                    toStringNode2__);
                }
            }
            Node inliningTarget = null;
            if (value2_ instanceof PSequence) {
                PSequence value4_ = (PSequence) value2_;
                // Retry loop for the compareAndSet on pSequence_cache.
                while (true) {
                    int count1_ = 0;
                    PSequenceData pSequence_cache__ = P_SEQUENCE_CACHE_UPDATER.getVolatile(this);
                    PSequenceData pSequence_cache_original = pSequence_cache__;
                    if (pSequence_cache__ != null) {
                        // An existing cache is usable only if the shared builder nodes are also
                        // present. Otherwise it counts as a miss.
                        if (this.appendStringNode_ == null || this.toStringNode_ == null) {
                            pSequence_cache__ = null;
                            count1_++;
                        }
                    }
                    if (pSequence_cache__ != null) {
                        inliningTarget = pSequence_cache__;
                        // The guard uses the cache as its inlining target because the GetClassNode
                        // keeps its state in PSequenceData.
                        if (!(isExactlyListOrTuple(inliningTarget, INLINED_P_SEQUENCE_GET_CLASS_NODE_, value4_))) {
                            pSequence_cache__ = null;
                            count1_++;
                        }
                    }
                    if (pSequence_cache__ == null) {
                        // Limit of one cache. If an existing cache missed, count1_ is 1 and no new
                        // cache is made; for example, a PSequence failing the class check after a
                        // plain list was cached goes to the generic case.
                        if (count1_ < (1)) {
                            {
                                pSequence_cache__ = insert(new JoinInternalNodeGen.PSequenceData());
                                inliningTarget = pSequence_cache__;
                                // The guard runs against the fresh data object before any child is
                                // created. If it fails, the object is abandoned and the value goes
                                // to the generic case.
                                if (isExactlyListOrTuple(inliningTarget, INLINED_P_SEQUENCE_GET_CLASS_NODE_, value4_)) {
                                    SequenceStorageNodes.GetItemNode getItemNode;
                                    getItemNode = pSequence_cache__.insert(SequenceStorageNodes.GetItemNode.create());
                                    Objects.requireNonNull(getItemNode,
                                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    pSequence_cache__.getItemNode = getItemNode;
                                    TruffleStringBuilder.AppendStringNode appendStringNode2_shared = this.appendStringNode_;
                                    TruffleStringBuilder.AppendStringNode appendStringNode2__;
                                    if (appendStringNode2_shared != null) {
                                        appendStringNode2__ = appendStringNode2_shared;
                                    } else {
                                        // A shared node created by this case is adopted by the
                                        // data object, not by this node. It is still stored in
                                        // this node's field so the other cases can reuse it.
                                        appendStringNode2__ = pSequence_cache__.insert(TruffleStringBuilder.AppendStringNode.create());
                                        if (appendStringNode2__ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.appendStringNode_ == null) {
                                        this.appendStringNode_ = appendStringNode2__;
                                    }
                                    TruffleStringBuilder.ToStringNode toStringNode2_shared = this.toStringNode_;
                                    TruffleStringBuilder.ToStringNode toStringNode2__;
                                    if (toStringNode2_shared != null) {
                                        toStringNode2__ = toStringNode2_shared;
                                    } else {
                                        toStringNode2__ = pSequence_cache__.insert(TruffleStringBuilder.ToStringNode.create());
                                        if (toStringNode2__ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.toStringNode_ == null) {
                                        this.toStringNode_ = toStringNode2__;
                                    }
                                    // The new cache is kept only if no other thread installed one
                                    // in the meantime. After a lost race, the loop restarts and
                                    // finds the other thread's cache.
                                    if (!(P_SEQUENCE_CACHE_UPDATER.compareAndSet(this, pSequence_cache_original, pSequence_cache__))) {
                                        // State transfer to a new node failed.
                                        continue;
                                    }
                                    state = state | 0b10;
                                    state_0_ = state;
                                } else {
                                    // The guard failed on the new data object, so nothing is
                                    // published and the value goes to the generic case.
                                    pSequence_cache__ = null;
                                }
                            }
                        }
                    }
                    if (pSequence_cache__ != null) {
                        return StringNodes.JoinInternalNode.doPSequence(value1_, value4_, inliningTarget, INLINED_P_SEQUENCE_GET_CLASS_NODE_, INLINED_P_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_,
                                        INLINED_P_SEQUENCE_IS_EMPTY_PROFILE_, INLINED_P_SEQUENCE_IS_SINGLE_ITEM_PROFILE_, pSequence_cache__.getItemNode, INLINED_P_SEQUENCE_CAST_TO_STRING_NODE_,
                                        INLINED_P_SEQUENCE_RAISE_, this.appendStringNode_, this.toStringNode_);
                    }
                    // No pSequence cache applied, so the generic case is installed below.
                    break;
                }
            }
            Node inliningTarget1 = null;
            {
                // generic(VirtualFrame, TruffleString, Object)
                GenericData generic_cache__ = insert(new JoinInternalNodeGen.GenericData());
                // A new GenericData is stored in generic_cache, replacing any previous one. It
                // carries the next node and the state of every helper inlined into this case.
                inliningTarget1 = generic_cache__;
                GetNextNode nextNode;
                nextNode = generic_cache__.insert(GetNextNode.create());
                Objects.requireNonNull(nextNode,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                generic_cache__.nextNode = nextNode;
                TruffleStringBuilder.AppendStringNode appendStringNode2_shared = this.appendStringNode_;
                TruffleStringBuilder.AppendStringNode appendStringNode2__;
                if (appendStringNode2_shared != null) {
                    appendStringNode2__ = appendStringNode2_shared;
                } else {
                    appendStringNode2__ = generic_cache__.insert(TruffleStringBuilder.AppendStringNode.create());
                    if (appendStringNode2__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.appendStringNode_ == null) {
                    this.appendStringNode_ = appendStringNode2__;
                }
                TruffleStringBuilder.ToStringNode toStringNode2_shared = this.toStringNode_;
                TruffleStringBuilder.ToStringNode toStringNode2__;
                if (toStringNode2_shared != null) {
                    toStringNode2__ = toStringNode2_shared;
                } else {
                    toStringNode2__ = generic_cache__.insert(TruffleStringBuilder.ToStringNode.create());
                    if (toStringNode2__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toStringNode_ == null) {
                    this.toStringNode_ = toStringNode2__;
                }
                // One fence covers all the children and shared nodes stored above, before the data
                // object is published.
                VarHandle.storeStoreFence();
                generic_cache = generic_cache__;
                state = state | 0b100;
                state_0_ = state;
                return StringNodes.JoinInternalNode.doGeneric(frame, value1_, value2_, inliningTarget1, INLINED_GENERIC_RAISE_, INLINED_GENERIC_GET_ITER_, nextNode, INLINED_GENERIC_ERROR_PROFILE0_,
                                INLINED_GENERIC_ERROR_PROFILE1_, INLINED_GENERIC_ERROR_PROFILE2_, INLINED_GENERIC_CAST_TO_STRING_NODE_, appendStringNode2__, toStringNode2__);
            }
        }

        /**
         * Returns a new node with all three cases inactive.
         */
        @NeverDefault
        public static StringNodes.JoinInternalNode create() {
            return new JoinInternalNodeGen();
        }

        /**
         * Data for the generic case: three state ints, the child slots of its inlined helpers, and
         * the GetNextNode.
         */
        @GeneratedBy(StringNodes.JoinInternalNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Three ints because the inlined helpers of this case need more than 32 state bits in
             * total.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int generic_state_0_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int generic_state_1_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int generic_state_2_;
            @Node.Child @UnsafeAccessedField private Node generic_raise__field1_;
            @Node.Child @UnsafeAccessedField private Node generic_getIter__field1_;
            @Node.Child @UnsafeAccessedField private Node generic_getIter__field2_;
            @Node.Child GetNextNode nextNode;
            @Node.Child @UnsafeAccessedField private Node generic_errorProfile0__field1_;
            @Node.Child @UnsafeAccessedField private Node generic_errorProfile0__field2_;
            @Node.Child @UnsafeAccessedField private Node generic_errorProfile1__field1_;
            @Node.Child @UnsafeAccessedField private Node generic_errorProfile1__field2_;
            @Node.Child @UnsafeAccessedField private Node generic_errorProfile2__field1_;
            @Node.Child @UnsafeAccessedField private Node generic_errorProfile2__field2_;
            @Node.Child @UnsafeAccessedField private Node generic_castToStringNode__field1_;
            @Node.Child @UnsafeAccessedField private Node generic_castToStringNode__field2_;

            GenericData() {
            }
        }

        /**
         * Data for the pSequence case: the inlined helpers' state and children plus the
         * GetItemNode.
         */
        @GeneratedBy(StringNodes.JoinInternalNode.class)
        @DenyReplace
        private static final class PSequenceData extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int pSequence_state_0_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int pSequence_state_1_;
            @Node.Child @UnsafeAccessedField private Node pSequence_getClassNode__field1_;
            /**
             * Slot for the GetSequenceStorageNode's cached value. It is declared Object to match
             * the Object.class type given in its ReferenceField.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private Object pSequence_getSequenceStorageNode__field1_;
            @Node.Child SequenceStorageNodes.GetItemNode getItemNode;
            @Node.Child @UnsafeAccessedField private Node pSequence_castToStringNode__field1_;
            @Node.Child @UnsafeAccessedField private Node pSequence_castToStringNode__field2_;
            @Node.Child @UnsafeAccessedField private Node pSequence_raise__field1_;

            PSequenceData() {
            }
        }
    }

    /**
     * Cached SpliceNode that adds str to builder and returns nothing. It has six cases by type:
     * None, int, long, PInt, TruffleString and any other object, with one bit of state_0_ per case
     * in that order.
     */
    @GeneratedBy(StringNodes.SpliceNode.class)
    public static final class SpliceNodeGen extends StringNodes.SpliceNode {

        /**
         * Updater for ObjectData's state, whose eight low bits go to the object case's
         * CastToTruffleStringNode.
         */
        private static final InlineSupport.StateField OBJECT__SPLICE_NODE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(ObjectData.lookup_(), "object_state_0_");

        /**
         * Its eight state bits and two children live in ObjectData, so it only works with an
         * ObjectData as target.
         */
        private static final CastToTruffleStringNode INLINED_OBJECT_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
            InlineTarget.create(CastToTruffleStringNode.class,
                OBJECT__SPLICE_NODE_OBJECT_STATE_0_UPDATER.subUpdater(0, 8),
                ReferenceField.create(ObjectData.lookup_(), "object_castToStringNode__field1_", Node.class),
                ReferenceField.create(ObjectData.lookup_(), "object_castToStringNode__field2_", Node.class)
            ));

        @CompilationFinal private int state_0_;

        /**
         * Raise node shared by the int, long, PInt and object cases.
         */
        @Child private PRaiseNode raise;
        /**
         * Shared by the int, long and PInt cases.
         */
        @Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
        /**
         * Shared by the TruffleString and object cases.
         */
        @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
        @Child private ObjectData object_cache;

        private SpliceNodeGen() {
        }

        /**
         * Fast path that tests the cases in the order None, int, long, PInt, TruffleString,
         * object. Its only effect is on builder.
         */
        @Override
        public void execute(TruffleStringBuilder builder, Object str) {
            int state = state_0_;
            if (state != 0) {
                if ((state & 0b1) != 0) {
                    // none(TruffleStringBuilder, PNone)
                    if (str instanceof PNone) {
                        PNone str1_ = (PNone) str;
                        // A PNone counts as None only when isNone holds. Any other PNone value
                        // skips this case.
                        if (PGuards.isNone(str1_)) {
                            doNone(builder, str1_);
                            return;
                        }
                    }
                }
                if ((state & 0b10) != 0) {
                    // int(TruffleStringBuilder, int)
                    if (str instanceof Integer) {
                        // A boxed Integer is unboxed before doInt.
                        int str2_ = (int) (Integer) str;
                        PRaiseNode raise_ = this.raise;
                        if (raise_ != null) {
                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode_;
                            if (appendCodePointNode__ != null) {
                                doInt(builder, str2_, raise_, appendCodePointNode__);
                                return;
                            }
                        }
                    }
                }
                if ((state & 0b100) != 0) {
                    // long(TruffleStringBuilder, long)
                    if (str instanceof Long) {
                        long str3_ = (long) (Long) str;
                        PRaiseNode raise_ = this.raise;
                        if (raise_ != null) {
                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode_;
                            if (appendCodePointNode__ != null) {
                                doLong(builder, str3_, raise_, appendCodePointNode__);
                                return;
                            }
                        }
                    }
                }
                if ((state & 0b1000) != 0) {
                    // pInt(TruffleStringBuilder, PInt)
                    if (str instanceof PInt) {
                        PInt str4_ = (PInt) str;
                        PRaiseNode raise1_ = this.raise;
                        if (raise1_ != null) {
                            TruffleStringBuilder.AppendCodePointNode appendCodePointNode1__ = this.appendCodePointNode_;
                            if (appendCodePointNode1__ != null) {
                                doPInt(builder, str4_, raise1_, appendCodePointNode1__);
                                return;
                            }
                        }
                    }
                }
                if ((state & 0b10000) != 0) {
                    // str(TruffleStringBuilder, TruffleString)
                    if (str instanceof TruffleString) {
                        TruffleString str5_ = (TruffleString) str;
                        TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                        if (appendStringNode__ != null) {
                            doString(builder, str5_, appendStringNode__);
                            return;
                        }
                    }
                }
                if ((state & 0b100000) != 0) {
                    // object(TruffleStringBuilder, Object)
                    {
                        ObjectData object_cache__ = this.object_cache;
                        if (object_cache__ != null) {
                            PRaiseNode raise_ = this.raise;
                            if (raise_ != null) {
                                TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                                if (appendStringNode__ != null) {
                                    // The object case excludes integers, PInt and None, so those
                                    // values never reach doObject even when its bit is set.
                                    if (!(PGuards.isInteger(str))) {
                                        if (!(PGuards.isPInt(str))) {
                                            if (!(PGuards.isNone(str))) {
                                                Node inliningTarget = object_cache__;
                                                doObject(builder, str, inliningTarget, raise_, INLINED_OBJECT_CAST_TO_STRING_NODE_, appendStringNode__);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // No active case fit. Compiled code is invalidated before specialization.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(builder, str);
        }

        /**
         * Picks a case by type test in order, creating the shared raise and append nodes only when
         * a case first needs them.
         */
        private void executeAndSpecialize(TruffleStringBuilder builder, Object str) {
            int state = state_0_;
            // A PNone that is not None passes this block and continues to the type tests below.
            if (str instanceof PNone) {
                PNone str1_ = (PNone) str;
                if (PGuards.isNone(str1_)) {
                    state = state | 0b1;
                    state_0_ = state;
                    doNone(builder, str1_);
                    return;
                }
            }
            // int, long and PInt all take the shared raise and append-code-point nodes. For
            // example, an int and then a PInt leave state 0b1010 with one PRaiseNode and one
            // AppendCodePointNode.
            if (str instanceof Integer) {
                int str2_ = (int) (Integer) str;
                PRaiseNode raise_shared = this.raise;
                PRaiseNode raise_;
                if (raise_shared != null) {
                    raise_ = raise_shared;
                } else {
                    raise_ = insert(PRaiseNode.create());
                    if (raise_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raise == null) {
                    VarHandle.storeStoreFence();
                    this.raise = raise_;
                }
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_shared = this.appendCodePointNode_;
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__;
                if (appendCodePointNode_shared != null) {
                    appendCodePointNode__ = appendCodePointNode_shared;
                } else {
                    appendCodePointNode__ = insert(TruffleStringBuilder.AppendCodePointNode.create());
                    if (appendCodePointNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.appendCodePointNode_ == null) {
                    VarHandle.storeStoreFence();
                    this.appendCodePointNode_ = appendCodePointNode__;
                }
                state = state | 0b10;
                state_0_ = state;
                doInt(builder, str2_, raise_, appendCodePointNode__);
                return;
            }
            // Same shared nodes as the int case. Whichever of the two runs first creates them.
            if (str instanceof Long) {
                long str3_ = (long) (Long) str;
                PRaiseNode raise_shared = this.raise;
                PRaiseNode raise_;
                if (raise_shared != null) {
                    raise_ = raise_shared;
                } else {
                    raise_ = insert(PRaiseNode.create());
                    if (raise_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raise == null) {
                    VarHandle.storeStoreFence();
                    this.raise = raise_;
                }
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_shared = this.appendCodePointNode_;
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__;
                if (appendCodePointNode_shared != null) {
                    appendCodePointNode__ = appendCodePointNode_shared;
                } else {
                    appendCodePointNode__ = insert(TruffleStringBuilder.AppendCodePointNode.create());
                    if (appendCodePointNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.appendCodePointNode_ == null) {
                    VarHandle.storeStoreFence();
                    this.appendCodePointNode_ = appendCodePointNode__;
                }
                state = state | 0b100;
                state_0_ = state;
                doLong(builder, str3_, raise_, appendCodePointNode__);
                return;
            }
            // The PInt case reuses the same raise and append-code-point slots as int and long.
            if (str instanceof PInt) {
                PInt str4_ = (PInt) str;
                PRaiseNode raise1_shared = this.raise;
                PRaiseNode raise1_;
                if (raise1_shared != null) {
                    raise1_ = raise1_shared;
                } else {
                    raise1_ = insert(PRaiseNode.create());
                    if (raise1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raise == null) {
                    VarHandle.storeStoreFence();
                    this.raise = raise1_;
                }
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode1_shared = this.appendCodePointNode_;
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode1__;
                if (appendCodePointNode1_shared != null) {
                    appendCodePointNode1__ = appendCodePointNode1_shared;
                } else {
                    appendCodePointNode1__ = insert(TruffleStringBuilder.AppendCodePointNode.create());
                    if (appendCodePointNode1__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.appendCodePointNode_ == null) {
                    VarHandle.storeStoreFence();
                    this.appendCodePointNode_ = appendCodePointNode1__;
                }
                state = state | 0b1000;
                state_0_ = state;
                doPInt(builder, str4_, raise1_, appendCodePointNode1__);
                return;
            }
            // A TruffleString is appended whole, with the AppendStringNode shared with the object
            // case.
            if (str instanceof TruffleString) {
                TruffleString str5_ = (TruffleString) str;
                TruffleStringBuilder.AppendStringNode appendStringNode_shared = this.appendStringNode_;
                TruffleStringBuilder.AppendStringNode appendStringNode__;
                if (appendStringNode_shared != null) {
                    appendStringNode__ = appendStringNode_shared;
                } else {
                    appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
                    if (appendStringNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.appendStringNode_ == null) {
                    VarHandle.storeStoreFence();
                    this.appendStringNode_ = appendStringNode__;
                }
                state = state | 0b10000;
                state_0_ = state;
                doString(builder, str5_, appendStringNode__);
                return;
            }
            {
                // Everything else goes to doObject, provided it is not an integer, PInt or None.
                Node inliningTarget = null;
                if (!(PGuards.isInteger(str))) {
                    if (!(PGuards.isPInt(str))) {
                        if (!(PGuards.isNone(str))) {
                            {
                                // ObjectData is created fresh and adopted by this node. It
                                // receives the CastToTruffleStringNode's state and children.
                                ObjectData object_cache1 = insert(new SpliceNodeGen.ObjectData());
                                inliningTarget = object_cache1;
                                PRaiseNode raise_shared = this.raise;
                                PRaiseNode raise_;
                                if (raise_shared != null) {
                                    raise_ = raise_shared;
                                } else {
                                    // Shared nodes created here are adopted by ObjectData, but
                                    // stored in this node's fields so other cases can reuse them.
                                    raise_ = object_cache1.insert(PRaiseNode.create());
                                    if (raise_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.raise == null) {
                                    this.raise = raise_;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode1_shared = this.appendStringNode_;
                                TruffleStringBuilder.AppendStringNode appendStringNode1__;
                                if (appendStringNode1_shared != null) {
                                    appendStringNode1__ = appendStringNode1_shared;
                                } else {
                                    appendStringNode1__ = object_cache1.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode1__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendStringNode_ == null) {
                                    this.appendStringNode_ = appendStringNode1__;
                                }
                                // Publishes ObjectData only after its children are set and the
                                // shared fields are filled.
                                VarHandle.storeStoreFence();
                                this.object_cache = object_cache1;
                                state = state | 0b100000;
                                state_0_ = state;
                                doObject(builder, str, inliningTarget, raise_, INLINED_OBJECT_CAST_TO_STRING_NODE_, appendStringNode1__);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached when the object guards reject a value that no earlier type test matched. The
            // state stays unchanged.
            throw new UnsupportedSpecializationException(this, null, builder, str);
        }

        /**
         * Returns a new node with all six cases inactive.
         */
        @NeverDefault
        public static StringNodes.SpliceNode create() {
            return new SpliceNodeGen();
        }

        /**
         * Holds the state and children of the CastToTruffleStringNode used by the object case.
         */
        @GeneratedBy(StringNodes.SpliceNode.class)
        @DenyReplace
        private static final class ObjectData extends Node implements SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int object_state_0_;
            @Node.Child @UnsafeAccessedField private Node object_castToStringNode__field1_;
            @Node.Child @UnsafeAccessedField private Node object_castToStringNode__field2_;

            ObjectData() {
            }
        }
    }

    /**
     * Factory for InternStringNode. It produces a PString from a TruffleString or PString, using a
     * hidden-attribute write node, and hands every other value to doOthers. Only the inline and
     * uncached forms exist.
     */
    @GeneratedBy(StringNodes.InternStringNode.class)
    public static final class InternStringNodeGen {

        /**
         * Six state bits: 0x1 doString, 0x2 doPString, 0x4 doOthers, and bits 3 to 5 for the
         * inlined HiddenAttr.WriteNode. Reference 1 is the write node's child, and reference 2 is
         * the PythonObjectFactory that doString uses.
         */
        @NeverDefault
        public static StringNodes.InternStringNode inline(
                        @RequiredField(value = InlineSupport.StateField.class, bits = 6) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(
                                        value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static StringNodes.InternStringNode getUncached() {
            return Uncached.UNCACHED;
        }

        @GeneratedBy(StringNodes.InternStringNode.class)
        @DenyReplace
        private static final class Inlined extends StringNodes.InternStringNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> writeNode_field1;
            /**
             * Only the TruffleString case creates and reads this factory.
             */
            private final InlineSupport.ReferenceField<PythonObjectFactory> stringFactory;
            private final HiddenAttr.WriteNode writeNode;

            /**
             * Slot order follows the RequiredField annotations on inline: state, write child,
             * factory.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StringNodes.InternStringNode.class);
                this.stateField = target.getState(0, 6);
                this.writeNode_field1 = target.getReference(1, Node.class);
                this.stringFactory = target.getReference(2, PythonObjectFactory.class);
                // The write node's three bits sit above the three case flags, so the fast-path
                // mask 0x7 ignores them.
                this.writeNode = HiddenAttrFactory.WriteNodeGen.inline(InlineTarget.create(HiddenAttr.WriteNode.class, stateField.subUpdater(3, 3), writeNode_field1));
            }

            /**
             * Guard of doOthers. It is false for a TruffleString or PString whose own case is not
             * yet active, so such a value is specialized instead of handed to doOthers. Example:
             * with state 0x4 only, a PString makes it return false, and the call installs
             * doPString.
             */
            private boolean fallbackGuard(int state, Node node, Object value) {
                if ((state & 0x1) == 0 && value instanceof TruffleString) {
                    return false;
                }
                if ((state & 0x2) == 0 && value instanceof PString) {
                    return false;
                }
                return true;
            }

            @Override
            public PString execute(Node node, Object value) {
                int state = stateField.get(node);
                // Only the three case bits count; the write node's bits may be set while these are
                // clear.
                if ((state & 0x7) != 0) {
                    if ((state & 0x1) != 0) {
                        {
                            if (value instanceof TruffleString) {
                                TruffleString value0_ = (TruffleString) value;
                                {
                                    PythonObjectFactory factory = stringFactory.get(node);
                                    // A null factory means doString's cache is not published yet,
                                    // so the call falls through to specialization.
                                    if (factory != null) {
                                        return StringNodes.InternStringNode.doString(node, value0_, writeNode, factory);
                                    }
                                }
                            }
                        }
                    }
                    if ((state & 0x2) != 0) {
                        {
                            if (value instanceof PString) {
                                PString value1_ = (PString) value;
                                return StringNodes.InternStringNode.doPString(node, value1_, writeNode);
                            }
                        }
                    }
                    if ((state & 0x4) != 0) {
                        {
                            if (fallbackGuard(state, node, value)) {
                                return StringNodes.InternStringNode.doOthers(value);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, value);
            }

            /**
             * TruffleString and PString each get their own case, and every other value installs
             * doOthers, so this method has no failing path.
             */
            private PString executeAndSpecialize(Node node, Object value) {
                int state = stateField.get(node);
                if (value instanceof TruffleString) {
                    TruffleString value0_ = (TruffleString) value;
                    {
                        {
                            // The factory is adopted by the host node and stored in the host's
                            // reference slot after a fence.
                            PythonObjectFactory factory = node.insert(PythonObjectFactory.create());
                            Objects.requireNonNull(factory,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            stringFactory.set(node, factory);
                            state = state | 0x1;
                            stateField.set(node, state);
                            return StringNodes.InternStringNode.doString(node, value0_, writeNode, factory);
                        }
                    }
                }
                if (value instanceof PString) {
                    PString value1_ = (PString) value;
                    state = state | 0x2;
                    stateField.set(node, state);
                    return StringNodes.InternStringNode.doPString(node, value1_, writeNode);
                }
                state = state | 0x4;
                stateField.set(node, state);
                return StringNodes.InternStringNode.doOthers(value);
            }
        }

        /**
         * Stateless variant with the same three cases, using uncached write and factory nodes.
         */
        @GeneratedBy(StringNodes.InternStringNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.InternStringNode implements UnadoptableNode {

            private static final StringNodes.InternStringNode UNCACHED = new Uncached();

            @Override
            @CompilerDirectives.TruffleBoundary
            public PString execute(Node node, Object value) {
                if (value instanceof TruffleString) {
                    TruffleString value0_ = (TruffleString) value;
                    return StringNodes.InternStringNode.doString(node, value0_, HiddenAttr.WriteNode.getUncached(), PythonObjectFactory.getUncached());
                }
                if (value instanceof PString) {
                    PString value1_ = (PString) value;
                    return StringNodes.InternStringNode.doPString(node, value1_, HiddenAttr.WriteNode.getUncached());
                }
                return StringNodes.InternStringNode.doOthers(value);
            }
        }
    }

    /**
     * Factory for IsInternedStringNode, which answers for a PString using a hidden-attribute read.
     * It has a single case and therefore no case bits.
     */
    @GeneratedBy(StringNodes.IsInternedStringNode.class)
    public static final class IsInternedStringNodeGen {

        /**
         * The one state bit belongs entirely to the inlined HiddenAttr.ReadNode, together with the
         * one reference.
         */
        @NeverDefault
        public static StringNodes.IsInternedStringNode inline(@RequiredField(value = InlineSupport.StateField.class, bits = 1) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static StringNodes.IsInternedStringNode getUncached() {
            return Uncached.UNCACHED;
        }

        @GeneratedBy(StringNodes.IsInternedStringNode.class)
        @DenyReplace
        private static final class Inlined extends StringNodes.IsInternedStringNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> readNode_field1;
            private final HiddenAttr.ReadNode readNode;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(StringNodes.IsInternedStringNode.class);
                this.stateField = target.getState(0, 1);
                this.readNode_field1 = target.getReference(1, Node.class);
                // The read node's sub-updater covers the whole one-bit window.
                this.readNode = HiddenAttrFactory.ReadNodeGen.inline(InlineTarget.create(HiddenAttr.ReadNode.class, stateField.subUpdater(0, 1), readNode_field1));
            }

            /**
             * Always delegates to doIt, since there is only one case.
             */
            @Override
            public boolean execute(Node node, PString str) {
                assert InlineSupport.validate(node, stateField, readNode_field1);
                return StringNodes.IsInternedStringNode.doIt(node, str, readNode);
            }
        }

        /**
         * Stateless variant calling doIt with the uncached read node.
         */
        @GeneratedBy(StringNodes.IsInternedStringNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.IsInternedStringNode implements UnadoptableNode {

            private static final StringNodes.IsInternedStringNode UNCACHED = new Uncached();

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean execute(Node node, PString str) {
                return StringNodes.IsInternedStringNode.doIt(node, str, HiddenAttr.ReadNode.getUncached());
            }
        }
    }

    /**
     * Cached StringReplaceNode with a single case, doReplace, that takes eight TruffleString
     * helper nodes. The single state bit only records that the helpers have been created.
     */
    @GeneratedBy(StringNodes.StringReplaceNode.class)
    public static final class StringReplaceNodeGen extends StringNodes.StringReplaceNode {

        /**
         * Zero until the first call, then 0b1.
         */
        @CompilationFinal private int state_0_;

        @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Child private TruffleString.IndexOfStringNode indexOfStringNode_;
        @Child private TruffleString.SubstringNode substringNode_;
        @Child private TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_;
        @Child private TruffleStringIterator.NextNode nextNode_;
        @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
        @Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
        @Child private TruffleStringBuilder.ToStringNode toStringNode_;

        private StringReplaceNodeGen() {
        }

        @Override
        public TruffleString execute(TruffleString value1_, TruffleString value2_, TruffleString value3_, int value4_) {
            int state = state_0_;
            // A non-zero state means the helpers were created. Each is still null-checked, and any
            // null sends the call back to specialization.
            if (state != 0 /* is-active doReplace(TruffleString, TruffleString, TruffleString, int, CodePointLengthNode, IndexOfStringNode, SubstringNode, CreateCodePointIteratorNode, NextNode, AppendStringNode, AppendCodePointNode, ToStringNode) */) {
                TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                if (codePointLengthNode__ != null) {
                    TruffleString.IndexOfStringNode indexOfStringNode__ = this.indexOfStringNode_;
                    if (indexOfStringNode__ != null) {
                        TruffleString.SubstringNode substringNode__ = this.substringNode_;
                        if (substringNode__ != null) {
                            TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = this.createCodePointIteratorNode_;
                            if (createCodePointIteratorNode__ != null) {
                                TruffleStringIterator.NextNode nextNode__ = this.nextNode_;
                                if (nextNode__ != null) {
                                    TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                                    if (appendStringNode__ != null) {
                                        TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode_;
                                        if (appendCodePointNode__ != null) {
                                            TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                                            if (toStringNode__ != null) {
                                                // doReplace(TruffleString, TruffleString, TruffleString, int, CodePointLengthNode, IndexOfStringNode, SubstringNode, CreateCodePointIteratorNode, NextNode, AppendStringNode, AppendCodePointNode, ToStringNode)
                                                return StringNodes.StringReplaceNode.doReplace(value1_, value2_, value3_, value4_, codePointLengthNode__, indexOfStringNode__, substringNode__,
                                                                createCodePointIteratorNode__, nextNode__, appendStringNode__, appendCodePointNode__, toStringNode__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A helper slot was empty or the node is new, so compiled code is invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value1_, value2_, value3_, value4_);
        }

        /**
         * Creates all eight helpers, storing each after a fence, then sets bit 0b1. It runs on the
         * first call and again after any fast-path miss, each time replacing the helpers.
         */
        private TruffleString executeAndSpecialize(TruffleString value1_, TruffleString value2_, TruffleString value3_, int value4_) {
            int state = state_0_;
            {
                TruffleString.CodePointLengthNode codePointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNode_ = codePointLengthNode__;
                TruffleString.IndexOfStringNode indexOfStringNode__ = insert(TruffleString.IndexOfStringNode.create());
                Objects.requireNonNull(indexOfStringNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.indexOfStringNode_ = indexOfStringNode__;
                TruffleString.SubstringNode substringNode__ = insert(TruffleString.SubstringNode.create());
                Objects.requireNonNull(substringNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.substringNode_ = substringNode__;
                TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = insert(TruffleString.CreateCodePointIteratorNode.create());
                Objects.requireNonNull(createCodePointIteratorNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.createCodePointIteratorNode_ = createCodePointIteratorNode__;
                TruffleStringIterator.NextNode nextNode__ = insert(TruffleStringIterator.NextNode.create());
                Objects.requireNonNull(nextNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.nextNode_ = nextNode__;
                TruffleStringBuilder.AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
                Objects.requireNonNull(appendStringNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = insert(TruffleStringBuilder.AppendCodePointNode.create());
                Objects.requireNonNull(appendCodePointNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendCodePointNode_ = appendCodePointNode__;
                TruffleStringBuilder.ToStringNode toStringNode__ = insert(TruffleStringBuilder.ToStringNode.create());
                Objects.requireNonNull(toStringNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toStringNode_ = toStringNode__;
                // The state bit is written after every helper, so a reader that sees it with a
                // null helper just takes the slow path.
                state = state | 0b1;
                state_0_ = state;
                return StringNodes.StringReplaceNode.doReplace(value1_, value2_, value3_, value4_, codePointLengthNode__, indexOfStringNode__, substringNode__, createCodePointIteratorNode__,
                                nextNode__, appendStringNode__, appendCodePointNode__, toStringNode__);
            }
        }

        /**
         * Returns a new node whose first call creates the eight helpers.
         */
        @NeverDefault
        public static StringNodes.StringReplaceNode create() {
            return new StringReplaceNodeGen();
        }

        /**
         * Returns the shared stateless instance.
         */
        @NeverDefault
        public static StringNodes.StringReplaceNode getUncached() {
            return Uncached.UNCACHED;
        }

        /**
         * Stateless variant calling doReplace with the uncached form of each of the eight helpers.
         */
        @GeneratedBy(StringNodes.StringReplaceNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.StringReplaceNode implements UnadoptableNode {

            private static final StringNodes.StringReplaceNode UNCACHED = new Uncached();

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString execute(TruffleString string, TruffleString oldsu, TruffleString newsu, int count) {
                // doReplace(TruffleString, TruffleString, TruffleString, int, CodePointLengthNode, IndexOfStringNode, SubstringNode, CreateCodePointIteratorNode, NextNode, AppendStringNode, AppendCodePointNode, ToStringNode)
                return StringNodes.StringReplaceNode.doReplace(string, oldsu, newsu, count, TruffleString.CodePointLengthNode.getUncached(), TruffleString.IndexOfStringNode.getUncached(),
                                TruffleString.SubstringNode.getUncached(), TruffleString.CreateCodePointIteratorNode.getUncached(), TruffleStringIterator.NextNode.getUncached(),
                                TruffleStringBuilder.AppendStringNode.getUncached(), TruffleStringBuilder.AppendCodePointNode.getUncached(), TruffleStringBuilder.ToStringNode.getUncached());
            }
        }
    }

    /**
     * Cached StringReprNode with a single case, doString, that takes six TruffleString helpers. It
     * follows the same flow as StringReplaceNodeGen: one state bit, helpers null-checked on the
     * fast path.
     */
    @GeneratedBy(StringNodes.StringReprNode.class)
    public static final class StringReprNodeGen extends StringNodes.StringReprNode {

        /**
         * Zero until the first call, then 0b1.
         */
        @CompilationFinal private int state_0_;

        @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Child private TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
        @Child private TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_;
        @Child private TruffleStringIterator.NextNode nextNode_;
        @Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
        @Child private TruffleStringBuilder.ToStringNode toStringNode_;

        private StringReprNodeGen() {
        }

        @Override
        public TruffleString execute(TruffleString value1_) {
            int state = state_0_;
            // Any null helper sends the call to specialization even with the bit set.
            if (state != 0 /* is-active doString(TruffleString, CodePointLengthNode, IndexOfCodePointNode, CreateCodePointIteratorNode, NextNode, AppendCodePointNode, ToStringNode) */) {
                TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                if (codePointLengthNode__ != null) {
                    TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = this.indexOfCodePointNode_;
                    if (indexOfCodePointNode__ != null) {
                        TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = this.createCodePointIteratorNode_;
                        if (createCodePointIteratorNode__ != null) {
                            TruffleStringIterator.NextNode nextNode__ = this.nextNode_;
                            if (nextNode__ != null) {
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode_;
                                if (appendCodePointNode__ != null) {
                                    TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                                    if (toStringNode__ != null) {
                                        // doString(TruffleString, CodePointLengthNode, IndexOfCodePointNode, CreateCodePointIteratorNode, NextNode, AppendCodePointNode, ToStringNode)
                                        return StringNodes.StringReprNode.doString(value1_, codePointLengthNode__, indexOfCodePointNode__, createCodePointIteratorNode__, nextNode__, appendCodePointNode__,
                                                        toStringNode__);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value1_);
        }

        /**
         * Creates all six helpers, each published after a fence, then sets bit 0b1 and runs
         * doString.
         */
        private TruffleString executeAndSpecialize(TruffleString value1_) {
            int state = state_0_;
            {
                TruffleString.CodePointLengthNode codePointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNode_ = codePointLengthNode__;
                TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = insert(TruffleString.IndexOfCodePointNode.create());
                Objects.requireNonNull(indexOfCodePointNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.indexOfCodePointNode_ = indexOfCodePointNode__;
                TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = insert(TruffleString.CreateCodePointIteratorNode.create());
                Objects.requireNonNull(createCodePointIteratorNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.createCodePointIteratorNode_ = createCodePointIteratorNode__;
                TruffleStringIterator.NextNode nextNode__ = insert(TruffleStringIterator.NextNode.create());
                Objects.requireNonNull(nextNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.nextNode_ = nextNode__;
                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__ = insert(TruffleStringBuilder.AppendCodePointNode.create());
                Objects.requireNonNull(appendCodePointNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendCodePointNode_ = appendCodePointNode__;
                TruffleStringBuilder.ToStringNode toStringNode__ = insert(TruffleStringBuilder.ToStringNode.create());
                Objects.requireNonNull(toStringNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toStringNode_ = toStringNode__;
                state = state | 0b1;
                state_0_ = state;
                // doString(TruffleString, CodePointLengthNode, IndexOfCodePointNode, CreateCodePointIteratorNode, NextNode, AppendCodePointNode, ToStringNode)
                return StringNodes.StringReprNode.doString(value1_, codePointLengthNode__, indexOfCodePointNode__, createCodePointIteratorNode__, nextNode__, appendCodePointNode__, toStringNode__);
            }
        }

        /**
         * Returns a new node whose first call creates the six helpers.
         */
        @NeverDefault
        public static StringNodes.StringReprNode create() {
            return new StringReprNodeGen();
        }

        /**
         * Returns the shared stateless instance.
         */
        @NeverDefault
        public static StringNodes.StringReprNode getUncached() {
            return Uncached.UNCACHED;
        }

        /**
         * Stateless variant calling doString with the uncached form of each of the six helpers.
         */
        @GeneratedBy(StringNodes.StringReprNode.class)
        @DenyReplace
        private static final class Uncached extends StringNodes.StringReprNode implements UnadoptableNode {

            private static final StringNodes.StringReprNode UNCACHED = new Uncached();

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString execute(TruffleString value) {
                // doString(TruffleString, CodePointLengthNode, IndexOfCodePointNode, CreateCodePointIteratorNode, NextNode, AppendCodePointNode, ToStringNode)
                return StringNodes.StringReprNode.doString(value, TruffleString.CodePointLengthNode.getUncached(), TruffleString.IndexOfCodePointNode.getUncached(),
                                TruffleString.CreateCodePointIteratorNode.getUncached(), TruffleStringIterator.NextNode.getUncached(), TruffleStringBuilder.AppendCodePointNode.getUncached(),
                                TruffleStringBuilder.ToStringNode.getUncached());
            }
        }
    }
}
