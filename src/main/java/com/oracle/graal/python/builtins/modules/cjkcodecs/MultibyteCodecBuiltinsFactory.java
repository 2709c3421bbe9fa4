/*
 * Builds and specializes the nodes behind the multibyte codec's encode and decode builtins.
 * getFactories hands out one singleton factory per builtin, and each factory's create makes a
 * fresh node. On each call the node's executeWithoutClinic first tries the cases already enabled
 * in its state int; if none fits, it drops to executeAndSpecialize, which checks the argument
 * types, creates and caches helper children, sets a state bit and calls the matching method of the
 * enclosing builtins class. Encode has two mutually exclusive cases split on whether the input is
 * a TruffleString, and decode has one case that needs a byte array.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonTernaryClinicBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state itself; it only groups the two factories and their node classes.
 */
@GeneratedBy(MultibyteCodecBuiltins.class)
public final class MultibyteCodecBuiltinsFactory {

    /**
     * Order is encode then decode, and the list is immutable, so callers cannot add or remove
     * factories.
     */
    public static List<NodeFactory<? extends PythonTernaryClinicBuiltinNode>> getFactories() {
        return List.of(EncodeNodeFactory.getInstance(), DecodeNodeFactory.getInstance());
    }

    @GeneratedBy(MultibyteCodecBuiltins.EncodeNode.class)
    static final class EncodeNodeFactory implements NodeFactory<MultibyteCodecBuiltins.EncodeNode> {

        /**
         * Created eagerly once per class load, so getInstance always returns this same object.
         */
        private static final EncodeNodeFactory ENCODE_NODE_FACTORY_INSTANCE = new EncodeNodeFactory();

        private EncodeNodeFactory() {
        }

        @Override
        public MultibyteCodecBuiltins.EncodeNode createNode(Object... arguments) {
            // Only the empty argument list is accepted: createNode() returns a new node, while
            // createNode(x) with any argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MultibyteCodecBuiltins.EncodeNode> getInstance() {
            return ENCODE_NODE_FACTORY_INSTANCE;
        }

        @Override
        public Class<MultibyteCodecBuiltins.EncodeNode> getNodeClass() {
            return MultibyteCodecBuiltins.EncodeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature with no parameters, which matches the empty-arguments rule in
            // createNode.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one per evaluated argument: the codec object, the input and the
            // errors string.
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * Every call returns a distinct node, so specialization state is never shared between call
         * sites.
         */
        @NeverDefault
        public static MultibyteCodecBuiltins.EncodeNode create() {
            return new EncodeNodeGen();
        }

        @GeneratedBy(MultibyteCodecBuiltins.EncodeNode.class)
        static final class EncodeNodeGen extends MultibyteCodecBuiltins.EncodeNode {

            /**
             * Bits 0 and 1 of state_0_ are the ts and notTS active flags; bits 2 and 3 are handed
             * to the inlined encode helper of the ts case.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Uses NotTSData's own lookup because the state field it updates is private to that
             * nested class.
             */
            private static final InlineSupport.StateField NOT_TS_STATE_UPDATER = InlineSupport.StateField.create(NotTSData.lookup_(), "notTS_state_0_");
            /**
             * This helper has no node object of its own; its state lives in bits 2 and 3 of
             * state_0_ and its two children in the ts_encodeNode__field slots of this node.
             */
            private static final com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecUtil.EncodeNode TS_ENCODE_NODE = com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecUtilFactory.EncodeNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecUtil.EncodeNode.class, STATE_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ts_encodeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ts_encodeNode__field2_", Node.class)));
            /**
             * notTS_state_0_ is split among the five helpers of the non-string case: bits 0-3
             * unicode check, 4-7 str conversion, 8-15 cast to TruffleString, 16-17 encode, 18
             * raise. These ranges must not overlap, so a new helper needs unused bits.
             */
            private static final PyUnicodeCheckNode NOT_TS_UNICODE_CHECK = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, NOT_TS_STATE_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_unicodeCheck__field1_", Node.class)));
            private static final PyObjectStrAsObjectNode NOT_TS_STR_NODE = PyObjectStrAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class, NOT_TS_STATE_UPDATER.subUpdater(4, 4), InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_strNode__field1_", Node.class), InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_strNode__field2_", Node.class)));
            private static final CastToTruffleStringNode NOT_TS_TO_TRUFFLE_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, NOT_TS_STATE_UPDATER.subUpdater(8, 8), InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_toTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_toTruffleStringNode__field2_", Node.class)));
            private static final com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecUtil.EncodeNode NOT_TS_ENCODE_NODE = com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecUtilFactory.EncodeNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecUtil.EncodeNode.class, NOT_TS_STATE_UPDATER.subUpdater(16, 2), InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_encodeNode__field1_", Node.class), InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_encodeNode__field2_", Node.class)));
            /**
             * Takes a single state bit; the raise node it wraps is created lazily.
             */
            private static final PRaiseNode.Lazy NOT_TS_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NOT_TS_STATE_UPDATER.subUpdater(18, 1), InlineSupport.ReferenceField.create(NotTSData.lookup_(), "notTS_raiseNode__field1_", Node.class)));

            /**
             * Marked compilation-final, so compiled code folds its value as a constant; it may
             * only change after the invalidation done before executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * These three children are shared by both encode cases; whichever case specializes
             * first creates them and the other reuses them.
             */
            @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode;
            @Node.Child private TruffleString.EqualNode isEqual;
            @Node.Child private PythonObjectFactory factory;
            /**
             * Backing slots that TS_ENCODE_NODE reads and writes through its reference fields;
             * this class never touches them directly.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ts_encodeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ts_encodeNode__field2_;
            /**
             * Stays null until the non-string case is first enabled.
             */
            @Node.Child private NotTSData notTS_cache;

            private EncodeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object cdcObjValue, Object strValue, Object errorsValue) {
                {
                    // Read once into a local so every check below works on the same snapshot of
                    // the flags.
                    int state_0 = state_0_;
                    // Passes only if at least one case is enabled. Both cases need a
                    // MultibyteCodecObject and a TruffleString errors value, so those two checks
                    // are shared.
                    if ((state_0 & 0b11) != 0  /* is-prepared */ && (cdcObjValue instanceof MultibyteCodecObject) && (errorsValue instanceof TruffleString)) {
                        MultibyteCodecObject cdcObjValue_ = (MultibyteCodecObject) cdcObjValue;
                        TruffleString errorsValue_ = (TruffleString) errorsValue;
                        if ((state_0 & 0b1) != 0 /* is-active ts */ && (strValue instanceof TruffleString)) {
                            TruffleString strValue_ = (TruffleString) strValue;
                            // A child may still be null while another thread is specializing; in
                            // that case control falls through to respecialization instead of
                            // passing null.
                            if (codePointLengthNode != null
                                            && isEqual != null
                                            && factory != null) {
                                // Passes this node as the inlining target because TS_ENCODE_NODE
                                // keeps its state and children on this node.
                                return MultibyteCodecBuiltins.EncodeNode.ts(frameValue, cdcObjValue_, strValue_, errorsValue_, this, TS_ENCODE_NODE, codePointLengthNode, isEqual, factory);
                            }
                        }
                        // The not-a-TruffleString guard keeps the two cases disjoint. For example,
                        // if only 0b10 is set and a TruffleString arrives, neither branch runs and
                        // specialization then enables the ts case.
                        if ((state_0 & 0b10) != 0 /* is-active notTS */ && notTS_cache != null
                                        && codePointLengthNode != null
                                        && isEqual != null
                                        && factory != null && (!(PGuards.isTruffleString((strValue)))) ) {
                            NotTSData s1_ = notTS_cache;
                            // Passes the holder rather than this node as inlining target, since
                            // every NOT_TS_ helper keeps its fields inside NotTSData.
                            return MultibyteCodecBuiltins.EncodeNode.notTS(frameValue, cdcObjValue_, strValue, errorsValue_, s1_, NOT_TS_UNICODE_CHECK, NOT_TS_STR_NODE, NOT_TS_TO_TRUFFLE_STRING_NODE, NOT_TS_ENCODE_NODE, codePointLengthNode, isEqual, factory, NOT_TS_RAISE_NODE);
                        }
                    }
                }
                // Reached when no enabled case matched or a cached child was null; compiled code
                // that assumed the old state is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, cdcObjValue, strValue, errorsValue);
            }

            /**
             * Checks the argument types in a fixed order: codec object, then errors string, then
             * the input type that picks the case.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object cdcObjValue, Object strValue, Object errorsValue) {
                int state_0 = state_0_;
                if (cdcObjValue instanceof MultibyteCodecObject) {
                    MultibyteCodecObject cdcObjValue_ = (MultibyteCodecObject) cdcObjValue;
                    if (errorsValue instanceof TruffleString) {
                        TruffleString errorsValue_ = (TruffleString) errorsValue;
                        if ((strValue instanceof TruffleString)) {
                            TruffleString strValue_ = (TruffleString) strValue;
                            {
                                Node inliningTarget = this;
                                TruffleString.CodePointLengthNode codePointLengthNode_ = this.codePointLengthNode;
                                // Reuses the child if the notTS case already created it; otherwise
                                // it is inserted under this node.
                                if (codePointLengthNode_ == null) {
                                    codePointLengthNode_ = this.insert((TruffleString.CodePointLengthNode.create()));
                                    if (codePointLengthNode_ == null) {
                                        // Guards the rule that null marks an uncreated child; a
                                        // null result here would break that rule.
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointLengthNode == null) {
                                    // The fence makes the inserted child fully visible before
                                    // other threads can read the field.
                                    VarHandle.storeStoreFence();
                                    this.codePointLengthNode = codePointLengthNode_;
                                }
                                TruffleString.EqualNode isEqual_ = this.isEqual;
                                if (isEqual_ == null) {
                                    isEqual_ = this.insert((TruffleString.EqualNode.create()));
                                    if (isEqual_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.isEqual == null) {
                                    VarHandle.storeStoreFence();
                                    this.isEqual = isEqual_;
                                }
                                PythonObjectFactory factory_ = this.factory;
                                if (factory_ == null) {
                                    factory_ = this.insert((PythonObjectFactory.create()));
                                    if (factory_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.factory == null) {
                                    VarHandle.storeStoreFence();
                                    this.factory = factory_;
                                }
                                // The flag is set only after all three children are stored, so a
                                // fast path that sees 0b1 normally finds them ready.
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active ts */;
                                return MultibyteCodecBuiltins.EncodeNode.ts(frameValue, cdcObjValue_, strValue_, errorsValue_, inliningTarget, TS_ENCODE_NODE, codePointLengthNode_, isEqual_, factory_);
                            }
                        }
                        if (!(PGuards.isTruffleString((strValue)))) {
                            {
                                // Starts as null and is then pointed at the new holder, because
                                // the notTS helpers resolve their fields against NotTSData, not
                                // this node.
                                Node inliningTarget = null;
                                // A new holder is inserted on each pass through this branch and
                                // becomes the parent of any shared children created below.
                                NotTSData s1_ = this.insert(new NotTSData());
                                inliningTarget = s1_;
                                TruffleString.CodePointLengthNode codePointLengthNode_1 = this.codePointLengthNode;
                                if (codePointLengthNode_1 == null) {
                                    // A shared child created here is parented by the holder but is
                                    // also stored in this node's field, so the ts case can reuse
                                    // it.
                                    codePointLengthNode_1 = s1_.insert((TruffleString.CodePointLengthNode.create()));
                                    if (codePointLengthNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointLengthNode == null) {
                                    this.codePointLengthNode = codePointLengthNode_1;
                                }
                                TruffleString.EqualNode isEqual_ = this.isEqual;
                                if (isEqual_ == null) {
                                    isEqual_ = s1_.insert((TruffleString.EqualNode.create()));
                                    if (isEqual_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.isEqual == null) {
                                    this.isEqual = isEqual_;
                                }
                                PythonObjectFactory factory_ = this.factory;
                                if (factory_ == null) {
                                    factory_ = s1_.insert((PythonObjectFactory.create()));
                                    if (factory_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.factory == null) {
                                    this.factory = factory_;
                                }
                                // One fence covers the writes above and the holder's construction,
                                // so another thread that sees notTS_cache sees it fully built.
                                VarHandle.storeStoreFence();
                                this.notTS_cache = s1_;
                                // Both flags can end up set. For example, a first call with a
                                // TruffleString gives 0b01 and a later call with another object
                                // gives 0b11, after which the fast path serves both kinds of
                                // input.
                                this.state_0_ = state_0 = state_0 | 0b10 /* add-active notTS */;
                                // Uses codePointLengthNode_1, which is either the child already
                                // cached on this node or the one just created under the holder.
                                return MultibyteCodecBuiltins.EncodeNode.notTS(frameValue, cdcObjValue_, strValue, errorsValue_, inliningTarget, NOT_TS_UNICODE_CHECK, NOT_TS_STR_NODE, NOT_TS_TO_TRUFFLE_STRING_NODE, NOT_TS_ENCODE_NODE, codePointLengthNode_1, isEqual_, factory_, NOT_TS_RAISE_NODE);
                            }
                        }
                    }
                }
                // Reached only when the codec object is not a MultibyteCodecObject or the errors
                // value is not a TruffleString, since every input type matches one of the two
                // cases.
                throw new UnsupportedSpecializationException(this, null, cdcObjValue, strValue, errorsValue);
            }

            /**
             * Per-node storage for the non-string case. DenyReplace stops the holder from being
             * swapped out, so the inlined helpers' fields stay at a fixed place.
             */
            @GeneratedBy(MultibyteCodecBuiltins.EncodeNode.class)
            @DenyReplace
            private static final class NotTSData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Holds the packed state of the five NOT_TS_ helpers; see the bit ranges given
                 * with their updaters.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int notTS_state_0_;
                /**
                 * This and the following slots are the child references of the inlined helpers,
                 * reached only through their reference fields.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_unicodeCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_strNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_strNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_toTruffleStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_toTruffleStringNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_encodeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_encodeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node notTS_raiseNode__field1_;

                NotTSData() {
                }

                /**
                 * Gives the enclosing node's static updaters a lookup that can reach this class's
                 * private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

    /**
     * Follows the same singleton factory pattern as the encode factory, but for a node with a
     * single case.
     */
    @GeneratedBy(MultibyteCodecBuiltins.DecodeNode.class)
    static final class DecodeNodeFactory implements NodeFactory<MultibyteCodecBuiltins.DecodeNode> {

        private static final DecodeNodeFactory DECODE_NODE_FACTORY_INSTANCE = new DecodeNodeFactory();

        private DecodeNodeFactory() {
        }

        @Override
        public MultibyteCodecBuiltins.DecodeNode createNode(Object... arguments) {
            // Like the encode factory, only an empty argument list is valid.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MultibyteCodecBuiltins.DecodeNode> getInstance() {
            return DECODE_NODE_FACTORY_INSTANCE;
        }

        @Override
        public Class<MultibyteCodecBuiltins.DecodeNode> getNodeClass() {
            return MultibyteCodecBuiltins.DecodeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three evaluated arguments: the codec object, the input bytes and the errors string.
            return List.of(Node.class, Node.class, Node.class);
        }

        @NeverDefault
        public static MultibyteCodecBuiltins.DecodeNode create() {
            // A fresh node per call, so each call site specializes on its own.
            return new DecodeNodeGen();
        }

        @GeneratedBy(MultibyteCodecBuiltins.DecodeNode.class)
        static final class DecodeNodeGen extends MultibyteCodecBuiltins.DecodeNode {

            /**
             * Uses a single bit; a non-zero value means the decode case is enabled.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * All three children are created together at the first specialization and are null
             * until then.
             */
            @Node.Child private MultibyteCodecUtil.DecodeErrorNode decodeErrorNode;
            @Node.Child private TruffleString.EqualNode isEqual;
            @Node.Child private PythonObjectFactory factory;

            private DecodeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object cdcObjValue, Object strValue, Object errorsValue) {
                {
                    int state_0 = state_0_;
                    // All three argument types must match: a codec object, a raw byte array and a
                    // TruffleString errors value.
                    if (state_0 != 0  /* is-prepared */ && (cdcObjValue instanceof MultibyteCodecObject) && (strValue instanceof byte[]) && (errorsValue instanceof TruffleString)) {
                        MultibyteCodecObject cdcObjValue_ = (MultibyteCodecObject) cdcObjValue;
                        byte[] strValue_ = (byte[]) strValue;
                        TruffleString errorsValue_ = (TruffleString) errorsValue;
                        {
                            // Each child is read once into a local and checked for null; any null
                            // sends the call to specialization.
                            MultibyteCodecUtil.DecodeErrorNode decodeErrorNode_ = this.decodeErrorNode;
                            if (decodeErrorNode_ != null) {
                                TruffleString.EqualNode isEqual_ = this.isEqual;
                                if (isEqual_ != null) {
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        // Unlike encode, this calls an instance method inherited
                                        // from DecodeNode, passing the cached children.
                                        return decode(frameValue, cdcObjValue_, strValue_, errorsValue_, decodeErrorNode_, isEqual_, factory_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compiled code that relied on the old state is discarded before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, cdcObjValue, strValue, errorsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object cdcObjValue, Object strValue, Object errorsValue) {
                int state_0 = state_0_;
                if (cdcObjValue instanceof MultibyteCodecObject) {
                    MultibyteCodecObject cdcObjValue_ = (MultibyteCodecObject) cdcObjValue;
                    if (strValue instanceof byte[]) {
                        byte[] strValue_ = (byte[]) strValue;
                        if (errorsValue instanceof TruffleString) {
                            TruffleString errorsValue_ = (TruffleString) errorsValue;
                            {
                                // Children are created on every pass, with no reuse check, so a
                                // second specialization replaces the earlier children.
                                MultibyteCodecUtil.DecodeErrorNode decodeErrorNode_ = this.insert((MultibyteCodecUtilFactory.DecodeErrorNodeGen.create()));
                                // A null child would throw NullPointerException here, because null
                                // is reserved to mean not yet created.
                                Objects.requireNonNull(decodeErrorNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Each child is published behind its own fence, so readers never
                                // see a partly built node.
                                VarHandle.storeStoreFence();
                                this.decodeErrorNode = decodeErrorNode_;
                                TruffleString.EqualNode isEqual_ = this.insert((TruffleString.EqualNode.create()));
                                Objects.requireNonNull(isEqual_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.isEqual = isEqual_;
                                PythonObjectFactory factory_ = this.insert((PythonObjectFactory.create()));
                                Objects.requireNonNull(factory_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.factory = factory_;
                                // Set after all three children are stored, so the fast path finds
                                // them ready once the bit is seen.
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active decode */;
                                return decode(frameValue, cdcObjValue_, strValue_, errorsValue_, decodeErrorNode_, isEqual_, factory_);
                            }
                        }
                    }
                }
                // For example, an input passed as a TruffleString instead of a byte array ends
                // here, as does any errors value that is not a TruffleString.
                throw new UnsupportedSpecializationException(this, null, cdcObjValue, strValue, errorsValue);
            }

        }
    }
}
