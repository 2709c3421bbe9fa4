package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorDeleteMarker;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.SpecialAttributeNames;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    /**
     * Cached once per class; dimensions = 1 lets compiled code treat the array's elements as
     * constants, so no element may ever be reassigned.
     */
    @CompilerDirectives.CompilationFinal(dimensions = 1) private static final PythonBuiltinClassType[] PYTHON_BUILTIN_CLASS_TYPE_VALUES = DSLSupport.lookupEnumConstants(PythonBuiltinClassType.class);

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                ReprNodeFactory.getInstance(),
                DocNodeFactory.getInstance(),
                MroAttrNodeFactory.getInstance(),
                MroNodeFactory.getInstance(),
                InitNodeFactory.getInstance(),
                CallNodeFactory.getInstance(),
                GetattributeNodeFactory.getInstance(),
                SetattrNodeFactory.getInstance(),
                PrepareNodeFactory.getInstance(),
                BasesNodeFactory.getInstance(),
                BaseNodeFactory.getInstance(),
                DictNodeFactory.getInstance(),
                InstanceCheckNodeFactory.getInstance(),
                SubclassCheckNodeFactory.getInstance(),
                SubclassHookNodeFactory.getInstance(),
                SubclassesNodeFactory.getInstance(),
                NameNodeFactory.getInstance(),
                ModuleNodeFactory.getInstance(),
                QualNameNodeFactory.getInstance(),
                DictoffsetNodeFactory.getInstance(),
                ItemsizeNodeFactory.getInstance(),
                BasicsizeNodeFactory.getInstance(),
                WeakrefOffsetNodeFactory.getInstance(),
                FlagsNodeFactory.getInstance(),
                AbstractMethodsNodeFactory.getInstance(),
                DirNodeFactory.getInstance(),
                OrNodeFactory.getInstance(),
                AnnotationsNodeFactory.getInstance(),
                TextSignatureNodeFactory.getInstance());
    }

    /**
     * Reverses encodePythonBuiltinClassType: -1 (any negative) yields null, and n >= 0 yields the
     * constant with ordinal n, e.g. 3 -> PYTHON_BUILTIN_CLASS_TYPE_VALUES[3].
     */
    private static PythonBuiltinClassType decodePythonBuiltinClassType(int state) {
        if (state >= 0) {
            return PYTHON_BUILTIN_CLASS_TYPE_VALUES[state];
        }
        return null;
    }

    /**
     * Null maps to -1 so that decode(encode(e)) == e holds for null as well. A non-null constant
     * maps to its ordinal, which is always >= 0.
     */
    private static int encodePythonBuiltinClassType(PythonBuiltinClassType e) {
        if (e != null) {
            return e.ordinal();
        }
        return -1;
    }

    @GeneratedBy(TypeBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<TypeBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.ReprNode> getNodeClass() {
            return TypeBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.ReprNode createNode(Object... arguments) {
            // Only the no-argument form is supported; any argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, which the surrounding framework relies on for cached values.
         */
        @NeverDefault
        public static TypeBuiltins.ReprNode create() {
            return new TypeBuiltinsFactory.ReprNodeFactory.ReprNodeGen();
        }

        @GeneratedBy(TypeBuiltins.ReprNode.class)
        static final class ReprNodeGen extends TypeBuiltins.ReprNode {

            /**
             * Shared state word for this node. Bit 0 marks the repr specialization as active.
             * subUpdater(1, 8) hands the next 8 bits to the inlined cast node, so bit 0 must stay
             * reserved and the node's own flags must not move into bits 1..8.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The cast node keeps no object of its own; its state and children live in this node's
             * fields, found by name. Renaming state_0_ or the castToStringNode__field fields
             * breaks these lookups at class initialisation.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));

            /**
             * Written both here and, through the updater, by the inlined cast node, so a read may
             * see cast-node bits alongside bit 0.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private GetAttributeNode.GetFixedAttributeNode readModuleNode_;
            @Child private GetAttributeNode.GetFixedAttributeNode readQualNameNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
            @Child private TruffleString.EqualNode equalNode_;
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue) {
                {
                    int state_0 = state_0_;
                    // The fast path needs the bit and all four cached children to be set. Any
                    // missing child sends the call back through specialisation instead of passing
                    // a null on.
                    if ((state_0 & 0b1) != 0) {
                        GetAttributeNode.GetFixedAttributeNode readModuleNodeValue_ = this.readModuleNode_;
                        if (readModuleNodeValue_ != null) {
                            GetAttributeNode.GetFixedAttributeNode readQualNameNodeValue_ = this.readQualNameNode_;
                            if (readQualNameNodeValue_ != null) {
                                TruffleString.EqualNode equalNodeValue_ = this.equalNode_;
                                if (equalNodeValue_ != null) {
                                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeValue_ = this.simpleTruffleStringFormatNode_;
                                    if (simpleTruffleStringFormatNodeValue_ != null) {
                                        return TypeBuiltins.ReprNode.repr(frameValue, objectValue, this, readModuleNodeValue_, readQualNameNodeValue_, INLINED_CAST_TO_STRING_NODE_, equalNodeValue_, simpleTruffleStringFormatNodeValue_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compiled code assumed the state word was constant, so it must be invalidated
                // before executeAndSpecialize changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue);
            }

            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object objectValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                // insert adopts the new child into this tree. requireNonNull guards the rule that
                // null means "not yet initialised" for these fields.
                GetAttributeNode.GetFixedAttributeNode readModuleNodeValue_ = this.insert((GetAttributeNode.GetFixedAttributeNode.create(SpecialAttributeNames.T___MODULE__)));
                readModuleNodeValue_ = Objects.requireNonNull(readModuleNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before its publication, so a thread
                // that reads a non-null field sees a fully built node.
                VarHandle.storeStoreFence();
                this.readModuleNode_ = readModuleNodeValue_;
                GetAttributeNode.GetFixedAttributeNode readQualNameNodeValue_ = this.insert((GetAttributeNode.GetFixedAttributeNode.create(SpecialAttributeNames.T___QUALNAME__)));
                readQualNameNodeValue_ = Objects.requireNonNull(readQualNameNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readQualNameNode_ = readQualNameNodeValue_;
                TruffleString.EqualNode equalNodeValue_ = this.insert((TruffleString.EqualNode.create()));
                equalNodeValue_ = Objects.requireNonNull(equalNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.equalNode_ = equalNodeValue_;
                StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeValue_ = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                simpleTruffleStringFormatNodeValue_ = Objects.requireNonNull(simpleTruffleStringFormatNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNodeValue_;
                // The bit is set only after every child field has been stored, so a reader that
                // sees bit 0 also finds the children it needs.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                // This node is the inlining target, because the inlined cast node keeps its state
                // in this node's fields.
                return TypeBuiltins.ReprNode.repr(frameValue, objectValue, inliningTarget, readModuleNodeValue_, readQualNameNodeValue_, INLINED_CAST_TO_STRING_NODE_, equalNodeValue_, simpleTruffleStringFormatNodeValue_);
            }

        }
    }

    @GeneratedBy(TypeBuiltins.DocNode.class)
    public static final class DocNodeFactory implements NodeFactory<TypeBuiltins.DocNode> {

        private static final DocNodeFactory DOC_NODE_FACTORY_INSTANCE = new DocNodeFactory();

        private DocNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.DocNode> getNodeClass() {
            return TypeBuiltins.DocNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two children: the class object and the value. For a plain read the value is the
            // no-value marker; for a delete it is a DescriptorDeleteMarker.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.DocNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.DocNode> getInstance() {
            return DOC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.DocNode create() {
            return new DocNodeGen();
        }
        @GeneratedBy(TypeBuiltins.DocNode.class)
        public static final class DocNodeGen extends TypeBuiltins.DocNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Child private PRaiseNode raiseNode;

            private DocNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue, Object valueValue) {
                {
                    // Bit map: 0b1 builtin class type read, 0b10 builtin class read, 0b100 other
                    // PythonClass read, 0b1000 native class, 0b10000 write to PythonClass,
                    // 0b100000 write to a builtin kind, 0b1000000 delete. Bits are only ever
                    // added, never cleared.
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        // 0b1111 covers the four specializations that need a PNone value, so the
                        // instanceof check is skipped when none of them is active.
                        if ((state_0 & 0b1111) != 0 && valueValue instanceof PNone) {
                            PNone valueValue_ = (PNone) valueValue;
                            if ((state_0 & 0b1) != 0 && objectValue instanceof PythonBuiltinClassType) {
                                PythonBuiltinClassType objectValueCast = (PythonBuiltinClassType) objectValue;
                                if (PGuards.isNoValue(valueValue_)) {
                                    return getDoc(objectValueCast, valueValue_);
                                }
                            }
                            if ((state_0 & 0b10) != 0 && objectValue instanceof PythonBuiltinClass) {
                                PythonBuiltinClass objectValueCast1 = (PythonBuiltinClass) objectValue;
                                if (PGuards.isNoValue(valueValue_)) {
                                    return TypeBuiltins.DocNode.getDoc(objectValueCast1, valueValue_);
                                }
                            }
                            if ((state_0 & 0b100) != 0 && objectValue instanceof PythonClass) {
                                PythonClass instance = (PythonClass) objectValue;
                                // Builtin classes are excluded here so they reach only the
                                // builtin-specific getter.
                                if (PGuards.isNoValue(valueValue_) && !PGuards.isPythonBuiltinClass(instance)) {
                                    return TypeBuiltins.DocNode.getDoc(frameValue, instance, valueValue_);
                                }
                            }
                            // No isNoValue check in this branch: for a native class, any PNone
                            // value is taken here.
                            if ((state_0 & 0b1000) != 0 && objectValue instanceof PythonNativeClass) {
                                PythonNativeClass objectValueCast3 = (PythonNativeClass) objectValue;
                                return TypeBuiltins.DocNode.getDoc(objectValueCast3, valueValue_);
                            }
                        }
                        // 0b110000 groups the two write specializations, which both require a
                        // value that is neither the no-value marker nor a delete marker.
                        if ((state_0 & 0b110000) != 0) {
                            if ((state_0 & 0b10000) != 0 && objectValue instanceof PythonClass) {
                                PythonClass objectValueCast4 = (PythonClass) objectValue;
                                if (!(PGuards.isNoValue(valueValue)) && !(PGuards.isDeleteMarker(valueValue)) && !(PGuards.isPythonBuiltinClass(objectValueCast4))) {
                                    return TypeBuiltins.DocNode.setDoc(objectValueCast4, valueValue);
                                }
                            }
                            if ((state_0 & 0b100000) != 0) {
                                PRaiseNode raiseNodeValue_ = this.raiseNode;
                                // raiseNode is shared with the delete specialization, so either
                                // one may have created it. A null field means neither has run yet.
                                if (raiseNodeValue_ != null && !(PGuards.isNoValue(valueValue)) && !(PGuards.isDeleteMarker(valueValue)) && PGuards.isKindOfBuiltinClass(objectValue)) {
                                    return TypeBuiltins.DocNode.doc(objectValue, valueValue, raiseNodeValue_);
                                }
                            }
                        }
                        // Deletion goes through this branch for any object value, whatever its
                        // class kind.
                        if ((state_0 & 0b1000000) != 0 && valueValue instanceof DescriptorDeleteMarker) {
                            DescriptorDeleteMarker objectValueCast5 = (DescriptorDeleteMarker) valueValue;
                            PRaiseNode raiseNodeValue_1 = this.raiseNode;
                            if (raiseNodeValue_1 != null) {
                                return TypeBuiltins.DocNode.doc(objectValue, objectValueCast5, raiseNodeValue_1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue, valueValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object objectValue, Object valueValue) {
                int state_0 = state_0_;
                // Same order as the fast path, so that a call taking the slow path once takes the
                // same specialization on the fast path afterwards.
                if (valueValue instanceof PNone) {
                    PNone valueValue_ = (PNone) valueValue;
                    if (objectValue instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType objectValueCast = (PythonBuiltinClassType) objectValue;
                        if (PGuards.isNoValue(valueValue_)) {
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return getDoc(objectValueCast, valueValue_);
                        }
                    }
                    if (objectValue instanceof PythonBuiltinClass) {
                        PythonBuiltinClass objectValueCast1 = (PythonBuiltinClass) objectValue;
                        if (PGuards.isNoValue(valueValue_)) {
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return TypeBuiltins.DocNode.getDoc(objectValueCast1, valueValue_);
                        }
                    }
                    if (objectValue instanceof PythonClass) {
                        PythonClass instance = (PythonClass) objectValue;
                        if (PGuards.isNoValue(valueValue_) && !PGuards.isPythonBuiltinClass(instance)) {
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return TypeBuiltins.DocNode.getDoc(frameValue, instance, valueValue_);
                        }
                    }
                    if (objectValue instanceof PythonNativeClass) {
                        PythonNativeClass objectValueCast3 = (PythonNativeClass) objectValue;
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return TypeBuiltins.DocNode.getDoc(objectValueCast3, valueValue_);
                    }
                }
                if (objectValue instanceof PythonClass) {
                    PythonClass objectValueCast4 = (PythonClass) objectValue;
                    if (!(PGuards.isNoValue(valueValue)) && !(PGuards.isDeleteMarker(valueValue)) && !(PGuards.isPythonBuiltinClass(objectValueCast4))) {
                        state_0 = state_0 | 0b10000;
                        state_0_ = state_0;
                        return TypeBuiltins.DocNode.setDoc(objectValueCast4, valueValue);
                    }
                }
                // Reuses the shared raise node if the delete specialization already created it, so
                // only one such child exists.
                if (!(PGuards.isNoValue(valueValue)) && !(PGuards.isDeleteMarker(valueValue)) && PGuards.isKindOfBuiltinClass(objectValue)) {
                    PRaiseNode raiseNodeShared = this.raiseNode;
                    PRaiseNode raiseNodeValue_;
                    if (raiseNodeShared != null) {
                        raiseNodeValue_ = raiseNodeShared;
                    } else {
                        raiseNodeValue_ = this.insert(PRaiseNode.create());
                        // Null is reserved for "uninitialised" in a shared field, so a null result
                        // could not be told apart from never having been created.
                        if (raiseNodeValue_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Stored only while still unset, so an already adopted shared child is never
                    // replaced.
                    if (this.raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNodeValue_;
                    }
                    state_0 = state_0 | 0b100000;
                    state_0_ = state_0;
                    return TypeBuiltins.DocNode.doc(objectValue, valueValue, raiseNodeValue_);
                }
                if (valueValue instanceof DescriptorDeleteMarker) {
                    DescriptorDeleteMarker objectValueCast5 = (DescriptorDeleteMarker) valueValue;
                    PRaiseNode raiseNodeShared1 = this.raiseNode;
                    PRaiseNode raiseNodeValue_1;
                    if (raiseNodeShared1 != null) {
                        raiseNodeValue_1 = raiseNodeShared1;
                    } else {
                        raiseNodeValue_1 = this.insert(PRaiseNode.create());
                        if (raiseNodeValue_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNodeValue_1;
                    }
                    state_0 = state_0 | 0b1000000;
                    state_0_ = state_0;
                    return TypeBuiltins.DocNode.doc(objectValue, objectValueCast5, raiseNodeValue_1);
                }
                // Reached when no guard matches. For example, an object that is no kind of class,
                // combined with the no-value marker, fails every branch above.
                throw new UnsupportedSpecializationException(this, null, objectValue, valueValue);
            }

        }
    }
}
