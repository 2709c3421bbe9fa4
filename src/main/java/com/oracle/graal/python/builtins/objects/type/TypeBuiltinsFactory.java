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
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.function.BuiltinMethodDescriptor;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGetFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.SplitArgsNode;
import com.oracle.graal.python.nodes.util.SplitArgsNodeGen;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.TruffleWeakReference;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.classes.AbstractObjectGetBasesNode;
import com.oracle.graal.python.nodes.classes.AbstractObjectIsSubclassNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.lib.PyTupleCheckNode;
import com.oracle.graal.python.lib.PyTupleCheckNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadCharPtrNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.ReadCharPtrNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins.ModuleNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetTypeFlagsNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetTypeFlagsNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.truffle.PythonTypes;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;
import com.oracle.truffle.api.strings.TruffleString.IndexOfCodePointNode;
import com.oracle.truffle.api.strings.TruffleString.SubstringNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.set.PSet;
import com.oracle.graal.python.builtins.objects.types.GenericTypeNodes;
import com.oracle.graal.python.builtins.objects.types.GenericTypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;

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

@GeneratedBy(TypeBuiltins.MroAttrNode.class)
static final class MroAttrNodeFactory implements NodeFactory<TypeBuiltins.MroAttrNode> {

    private static final MroAttrNodeFactory MRO_ATTR_NODE_FACTORY_INSTANCE = new MroAttrNodeFactory();

    private MroAttrNodeFactory() {
    }

    @Override
    public Class<TypeBuiltins.MroAttrNode> getNodeClass() {
        return TypeBuiltins.MroAttrNode.class;
    }

    @Override
    public List<Class<? extends Node>> getExecutionSignature() {
        return List.of(ReadArgumentNode.class);
    }

    @Override
    public List<List<Class<?>>> getNodeSignatures() {
        return List.of(
                List.of(ReadArgumentNode[].class));
    }

    @Override
    public TypeBuiltins.MroAttrNode createNode(Object... arguments) {
        // Exactly one argument, either null or a ReadArgumentNode array. Anything else is
        // rejected.
        if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
            return create((ReadArgumentNode[]) arguments[0]);
        } else {
            throw new IllegalArgumentException("Invalid create signature.");
        }
    }

    static NodeFactory<TypeBuiltins.MroAttrNode> getInstance() {
        return MRO_ATTR_NODE_FACTORY_INSTANCE;
    }

    @NeverDefault
    public static TypeBuiltins.MroAttrNode create(ReadArgumentNode[] arguments) {
        return new MroAttrNodeGen(arguments);
    }

    @GeneratedBy(TypeBuiltins.MroAttrNode.class)
    static final class MroAttrNodeGen extends TypeBuiltins.MroAttrNode {

        private static final StateField STATE_MroAttrNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * state_0_ layout: bit 0 doit active, bits 1-8 GetMroNode state, bits 9-10 the condition
         * profile. The ranges must not overlap.
         */
        private static final TypeNodes.GetMroNode INLINED_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class, STATE_MroAttrNode_UPDATER.subUpdater(1, 8), ReferenceField.create(MethodHandles.lookup(), "getMroNode__field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_NOT_INITIALIZED_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_MroAttrNode_UPDATER.subUpdater(9, 2)));

        @Node.Child private ReadArgumentNode argumentNode;

        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int state_0_;

        @Node.Child @UnsafeAccessedField private Node getMroNode__field1_;
        @Node.Child private PythonObjectFactory factory;

        private MroAttrNodeGen(ReadArgumentNode[] arguments) {
            // Only the first element is used. A null or empty array leaves argumentNode null.
            this.argumentNode = arguments != null && 0 < arguments.length ? arguments[0] : null;
        }

        @Override
        public Object execute(VirtualFrame frameValue) {
            int stateValue0 = state_0_;
            Object arg0_ = this.argumentNode.execute(frameValue);
            if ((stateValue0 & 0b1) != 0 /* is-active doit(Object, Node, GetMroNode, InlinedConditionProfile, PythonObjectFactory) */) {
                PythonObjectFactory factoryValue = this.factory;
                // A null factory means the state bit was seen before the field write. Fall back to
                // specialization rather than pass null.
                if (factoryValue != null) {
                    Node inliningTargetValue = this;
                    return TypeBuiltins.MroAttrNode.doit(arg0_, inliningTargetValue, INLINED_GET_MRO_NODE_, INLINED_NOT_INITIALIZED_, factoryValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0_);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int stateValue0 = state_0_;
            Node inliningTarget;
            inliningTarget = this;
            PythonObjectFactory factoryValue = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes the inserted factory visible before the state bit that readers check, so a
            // reader seeing bit 0b1 sees the field set.
            VarHandle.storeStoreFence();
            this.factory = factoryValue;
            stateValue0 = stateValue0 | 0b1 /* add-active doit(Object, Node, GetMroNode, InlinedConditionProfile, PythonObjectFactory) */;
            state_0_ = stateValue0;
            return TypeBuiltins.MroAttrNode.doit(arg0Value, inliningTarget, INLINED_GET_MRO_NODE_, INLINED_NOT_INITIALIZED_, factoryValue);
        }

    }
}

@GeneratedBy(TypeBuiltins.MroNode.class)
public static final class MroNodeFactory implements NodeFactory<TypeBuiltins.MroNode> {

    private static final MroNodeFactory MRO_NODE_FACTORY_INSTANCE = new MroNodeFactory();

    private MroNodeFactory() {
    }

    @Override
    public Class<TypeBuiltins.MroNode> getNodeClass() {
        return TypeBuiltins.MroNode.class;
    }

    @Override
    public List<Class<? extends Node>> getExecutionSignature() {
        return List.of(Node.class);
    }

    @Override
    public List<List<Class<?>>> getNodeSignatures() {
        return List.of(
                List.of());
    }

    @Override
    public TypeBuiltins.MroNode createNode(Object... arguments) {
        // This node takes no construction arguments.
        if (arguments.length == 0) {
            return create();
        } else {
            throw new IllegalArgumentException("Invalid create signature.");
        }
    }

    public static NodeFactory<TypeBuiltins.MroNode> getInstance() {
        return MRO_NODE_FACTORY_INSTANCE;
    }

    @NeverDefault
    public static TypeBuiltins.MroNode create() {
        return new MroNodeGen();
    }

    @GeneratedBy(TypeBuiltins.MroNode.class)
    public static final class MroNodeGen extends TypeBuiltins.MroNode {

        private static final StateField IT_STATE_UPDATER = StateField.create(ItData.lookup_(), "it_state_0_");
        static final ReferenceField<ItData> IT_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "it_cache", ItData.class);

        /**
         * ItData state layout: bit 0 guard nodes initialized, bit 1 active, bits 2-6 IsTypeNode
         * state, bits 7-14 GetMroNode state.
         */
        private static final TypeNodes.IsTypeNode INLINED_IT_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, IT_STATE_UPDATER.subUpdater(2, 5), ReferenceField.create(ItData.lookup_(), "it_isTypeNode__field1_", Node.class)));
        private static final TypeNodes.GetMroNode INLINED_IT_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class, IT_STATE_UPDATER.subUpdater(7, 8), ReferenceField.create(ItData.lookup_(), "it_getMroNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child @UnsafeAccessedField private ItData it_cache;

        @Node.Child private PRaiseNode fallbackRaiseNode;

        private MroNodeGen() {
        }

        @SuppressWarnings("unused")
        private boolean fallbackGuard_(int stateValue0, Object arg0Value) {
            {
                ItData s4_ = it_cache;
                if (s4_ != null) {
                    // The type check is only trusted once the guard nodes are initialized. With no
                    // cache yet this returns false, so execute respecializes instead of raising.
                    if ((s4_.it_state_0_ & 0b1) != 0) {
                        if (!INLINED_IT_IS_TYPE_NODE_.execute(s4_, arg0Value)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int stateValue0 = state_0_;
            // Zero state means nothing is specialized yet. Go straight to specialization.
            if (stateValue0 != 0) {
                if ((stateValue0 & 0b1) != 0 /* is-active doit(Object, Node, IsTypeNode, GetMroNode, PythonObjectFactory) */) {
                    {
                        ItData s4_ = it_cache;
                        if (s4_ != null) {
                            if ((s4_.it_state_0_ & 0b10) != 0 /* is-active doit(Object, Node, IsTypeNode, GetMroNode, PythonObjectFactory) */) {
                                // The ItData node is the inlining target, so the inlined nodes
                                // keep their state in ItData's fields.
                                Node inliningTargetValue = s4_;
                                if (INLINED_IT_IS_TYPE_NODE_.execute(inliningTargetValue, arg0Value)) {
                                    return TypeBuiltins.MroNode.doit(arg0Value, inliningTargetValue, INLINED_IT_IS_TYPE_NODE_, INLINED_IT_GET_MRO_NODE_, s4_.factory);
                                }
                            }
                        }
                    }
                }
                if ((stateValue0 & 0b10) != 0 /* is-active doit(Object, PRaiseNode) */) {
                    {
                        PRaiseNode s13_ = fallbackRaiseNode;
                        // Null means the field write is not yet visible here. Respecialize
                        // instead.
                        if (s13_ != null) {
                            if (fallbackGuard_(stateValue0, arg0Value)) {
                                return TypeBuiltins.MroNode.doit(arg0Value, s13_);
                            }
                        }
                    }
                }
            }
            // Specializing changes compilation-final state, so compiled code built on the old
            // state must be invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int stateValue0 = state_0_;
            Node inliningTargetValue = null;
            ItData s4_;
            // Lock-free: the cache is published with compare-and-set and retried on contention.
            while (true) {
                int it_cache_iteration_ = 0;
                // Volatile read so a cache published by another thread's compare-and-set is seen.
                s4_ = IT_CACHE_UPDATER.getVolatile(this);
                ItData s4_original = s4_;
                search: {
                    if (s4_ != null) {
                        if ((s4_.it_state_0_ & 0b10) != 0 /* is-active doit(Object, Node, IsTypeNode, GetMroNode, PythonObjectFactory) */) {
                            inliningTargetValue = s4_;
                            if (INLINED_IT_IS_TYPE_NODE_.execute(inliningTargetValue, arg0Value)) {
                                break search;
                            }
                        }
                        // An active cache whose guard failed still counts toward the limit of one.
                        if ((s4_.it_state_0_ & 0b10) != 0 /* is-active doit(Object, Node, IsTypeNode, GetMroNode, PythonObjectFactory) */) {
                            it_cache_iteration_++;
                        }
                        s4_ = null;
                    }
                }
                // Stop when a matching cache was found or when one active cache already exists.
                // The cache limit is one, so an argument that fails the type guard falls through
                // to the raising path instead of getting a second cache.
                if (s4_ != null || it_cache_iteration_ >= 1) {
                    break;
                }
                // Adopts the new cache node as a child of this node.
                s4_ = this.insert(new ItData());
                inliningTargetValue = s4_;
                // Bit 0b1 marks the guard nodes as initialized. It is set and published before
                // specializing so that fallbackGuard_ on another thread can already run the type
                // check against this instance.
                if ((s4_.it_state_0_ & 0b1) == 0) {
                    // Publish the cache with only its guard nodes initialized, then specialize a copy.
                    s4_.it_state_0_ = s4_.it_state_0_ | 0b1;
                    // Another thread replaced the cache since it was read, so start over with the
                    // newly published value.
                    if (!IT_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                        continue;
                    }
                    s4_original = s4_;
                    // Specialize a copy rather than the published instance, so that readers never
                    // see a half-filled factory with the active bit set.
                    s4_ = this.insert(new ItData(s4_));
                }
                // A non-type argument gets no cache entry. Clearing s4_ sends it to the raising
                // specialization below.
                if (!INLINED_IT_IS_TYPE_NODE_.execute(inliningTargetValue, arg0Value)) {
                    s4_ = null;
                    break;
                }
                PythonObjectFactory factoryValue = s4_.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.factory = factoryValue;
                s4_.it_state_0_ = s4_.it_state_0_ | 0b10 /* add-active doit(Object, Node, IsTypeNode, GetMroNode, PythonObjectFactory) */;
                // Only a successful swap marks the node-level state active. If the swap fails, the
                // loop re-reads the cache and may find another thread's entry.
                if (IT_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                    stateValue0 = stateValue0 | 0b1 /* add-active doit(Object, Node, IsTypeNode, GetMroNode, PythonObjectFactory) */;
                    state_0_ = stateValue0;
                    break;
                }
            }
            if (s4_ != null) {
                return TypeBuiltins.MroNode.doit(arg0Value, inliningTargetValue, INLINED_IT_IS_TYPE_NODE_, INLINED_IT_GET_MRO_NODE_, s4_.factory);
            }
            {
                PRaiseNode fallbackRaiseNode_ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(fallbackRaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the raise node before the state bit, same ordering as the factory
                // above.
                VarHandle.storeStoreFence();
                this.fallbackRaiseNode = fallbackRaiseNode_;
                stateValue0 = stateValue0 | 0b10 /* add-active doit(Object, PRaiseNode) */;
                state_0_ = stateValue0;
                return TypeBuiltins.MroNode.doit(arg0Value, fallbackRaiseNode_);
            }
        }

        @GeneratedBy(TypeBuiltins.MroNode.class)
        @DenyReplace
        private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int it_state_0_;
            @Node.Child @UnsafeAccessedField private Node it_isTypeNode__field1_;
            @Node.Child @UnsafeAccessedField private Node it_getMroNode__field1_;

            @Node.Child PythonObjectFactory factory;

            ItData() {
            }

            /**
             * Copies the guard state and the inlined-node fields so the specialized copy keeps
             * what the published instance already cached.
             */
            ItData(ItData next_) {
                this.it_state_0_ = next_.it_state_0_;
                this.it_isTypeNode__field1_ = next_.it_isTypeNode__field1_;
                this.it_getMroNode__field1_ = next_.it_getMroNode__field1_;
                this.factory = next_.factory;
            }

        }
    }
}

@GeneratedBy(TypeBuiltins.InitNode.class)
public static final class InitNodeFactory implements NodeFactory<TypeBuiltins.InitNode> {

    private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

    private InitNodeFactory() {
    }

    @Override
    public Class<TypeBuiltins.InitNode> getNodeClass() {
        return TypeBuiltins.InitNode.class;
    }

    @Override
    public List<Class<? extends Node>> getExecutionSignature() {
        return List.of(Node.class, Node.class, Node.class);
    }

    @Override
    public List<List<Class<?>>> getNodeSignatures() {
        return List.of(
                List.of());
    }

    @Override
    public TypeBuiltins.InitNode createNode(Object... arguments) {
        if (arguments.length == 0) {
            // This node takes no construction arguments.
            return create();
        } else {
            throw new IllegalArgumentException("Invalid create signature.");
        }
    }

    public static NodeFactory<TypeBuiltins.InitNode> getInstance() {
        return INIT_NODE_FACTORY_INSTANCE;
    }

    @NeverDefault
    public static TypeBuiltins.InitNode create() {
        return new InitNodeGen();
    }

    @GeneratedBy(TypeBuiltins.InitNode.class)
    public static final class InitNodeGen extends TypeBuiltins.InitNode {

        private InitNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
            // No specializations here, so every call goes straight to init.
            return init(arg0Value, arg1Value, arg2Value);
        }

    }
}

    @GeneratedBy(TypeBuiltins.CallNode.class)
    public static final class CallNodeFactory implements NodeFactory<TypeBuiltins.CallNode> {

        private CallNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.CallNode> getNodeClass() {
            return TypeBuiltins.CallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TypeBuiltins.CallNode createNode(Object... arguments) {
            // Only the zero-argument signature exists; any argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns one shared instance; the factory holds no per-node state.
         */
        public static NodeFactory<TypeBuiltins.CallNode> getInstance() {
            return CALL_NODE_FACTORY_INSTANCE;
        }

        private static final CallNodeFactory CALL_NODE_FACTORY_INSTANCE = new CallNodeFactory();

        @NeverDefault
        public static TypeBuiltins.CallNode create() {
            return new CallNodeGen();
        }

        @GeneratedBy(TypeBuiltins.CallNode.class)
        public static final class CallNodeGen extends TypeBuiltins.CallNode {

            /**
             * Updaters find the fields by name, so these strings must match the declarations at
             * lines 92 and 93 exactly.
             */
            private static final InlineSupport.StateField STATE_0_CallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_CallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Bits in state_0_: 0 is selfInArgs and 1 is selfSeparate. Then come 2..4 for the
             * split-args node, 5..10 for the same-type check and 11..27 for the class lookup
             * (offset 11 plus 17 bits). That is 28 of 32 bits, so the ranges must not overlap when
             * one grows.
             */
            private static final SplitArgsNode INLINED_SELF_IN_ARGS_SPLIT_ARGS_NODE_ = SplitArgsNodeGen.inline(InlineSupport.InlineTarget.create(SplitArgsNode.class, CallNodeGen.STATE_0_CallNode_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "selfInArgs_splitArgsNode__field1_", Object.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_SELF_IN_ARGS_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, CallNodeGen.STATE_0_CallNode_UPDATER.subUpdater(5, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "selfInArgs_isSameTypeNode__field1_", Node.class)));
            private static final GetClassNode INLINED_SELF_IN_ARGS_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CallNodeGen.STATE_0_CallNode_UPDATER.subUpdater(11, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "selfInArgs_getClassNode__field1_", Node.class)));
            /**
             * The fallback nodes use their own word, state_1_. The same-type check takes bits 0..5
             * and the class lookup takes 6..22.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_FALLBACK_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, CallNodeGen.STATE_1_CallNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_isSameTypeNode__field1_", Node.class)));
            private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CallNodeGen.STATE_1_CallNode_UPDATER.subUpdater(6, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_getClassNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child private TypeBuiltins.CallNodeHelper selfInArgs_callNodeHelper_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object selfInArgs_splitArgsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node selfInArgs_isSameTypeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node selfInArgs_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_isSameTypeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;

            private CallNodeGen() {
            }

            /**
             * Returns false only while selfInArgs is not yet active and the first argument is the
             * no-value marker. That call must go through executeAndSpecialize so selfInArgs gets
             * activated, instead of being absorbed by selfSeparate.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                if ((state_0 & 0b1) == 0 /* is-not selfInArgs */ && (PGuards.isNoValue(arg0Value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                // Either case bit is enough to try the fast path. With both bits clear, the call
                // goes straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active selfInArgs || selfSeparate */) {
                    if ((state_0 & 0b1) != 0 /* is-active selfInArgs */) {
                        TypeBuiltins.CallNodeHelper callNodeHelper__ = this.selfInArgs_callNodeHelper_;
                        // A null helper means selfInArgs is not fully published yet, so the call
                        // falls through to later checks.
                        if (callNodeHelper__ != null) {
                            if ((PGuards.isNoValue(arg0Value))) {
                                Node inliningTarget__ = this;
                                return selfInArgs(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, callNodeHelper__, INLINED_SELF_IN_ARGS_SPLIT_ARGS_NODE_, INLINED_SELF_IN_ARGS_IS_SAME_TYPE_NODE_, INLINED_SELF_IN_ARGS_GET_CLASS_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active selfSeparate */) {
                        Node inliningTarget__1 = this;
                        if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value)) {
                            return selfSeparate(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_FALLBACK_IS_SAME_TYPE_NODE_, INLINED_FALLBACK_GET_CLASS_NODE_);
                        }
                    }
                }
                // Invalidation must come before the state changes in executeAndSpecialize;
                // otherwise compiled code would keep assuming the old set of active cases.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                // Case bits are only ever added, never cleared, so a node that has seen both forms
                // keeps both paths.
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if ((PGuards.isNoValue(arg0Value))) {
                    inliningTarget__ = this;
                    TypeBuiltins.CallNodeHelper callNodeHelper__ = this.insert(CallNodeHelperNodeGen.create());
                    // A null helper would be indistinguishable from "not initialized" at line 117,
                    // so it is rejected here.
                    Objects.requireNonNull(callNodeHelper__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the helper's construction before its publication, so a
                    // thread that reads a non-null field at line 117 never sees a partly built
                    // node. The field is written before the state bit at line 145 for the same
                    // reason.
                    VarHandle.storeStoreFence();
                    this.selfInArgs_callNodeHelper_ = callNodeHelper__;
                    state_0 = state_0 | 0b1 /* add-active selfInArgs */;
                    this.state_0_ = state_0;
                    return selfInArgs(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, callNodeHelper__, INLINED_SELF_IN_ARGS_SPLIT_ARGS_NODE_, INLINED_SELF_IN_ARGS_IS_SAME_TYPE_NODE_, INLINED_SELF_IN_ARGS_GET_CLASS_NODE_);
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // Every first argument other than the no-value marker ends up here. This case
                // needs no cached child, only its inlined nodes.
                state_0 = state_0 | 0b10 /* add-active selfSeparate */;
                this.state_0_ = state_0;
                return selfSeparate(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_FALLBACK_IS_SAME_TYPE_NODE_, INLINED_FALLBACK_GET_CLASS_NODE_);
            }

        }
    }

    @GeneratedBy(TypeBuiltins.BindNew.class)
    public static final class BindNewNodeGen {

        private static final InlineSupport.StateField FALLBACK__BIND_NEW_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final InlineSupport.StateField FALLBACK__BIND_NEW_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");

        /**
         * The caller must supply 4 state bits, one per case (doBuiltinMethod, doBuiltinDescriptor,
         * doFunction, doBind), plus one Node reference for the doBind cache.
         */
        @NeverDefault
        public static TypeBuiltins.BindNew inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new TypeBuiltinsFactory.BindNewNodeGen.Inlined(target);
        }

        @GeneratedBy(TypeBuiltins.BindNew.class)
        @DenyReplace
        private static final class Inlined extends TypeBuiltins.BindNew implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TypeBuiltinsFactory.BindNewNodeGen.FallbackData> fallback_cache;
            private final TpSlots.GetObjectSlotsNode fallback_getSlotsNode_;
            private final TpSlotDescrGet.CallSlotDescrGet fallback_callGetSlot_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypeBuiltins.BindNew.class);
                // Index 0 is the 4-bit state field and index 1 the reference, in the order
                // declared on inline().
                this.state_0_ = target.getState(0, 4);
                this.fallback_cache = target.getReference(1, TypeBuiltinsFactory.BindNewNodeGen.FallbackData.class);
                // The slot lookup uses 25 bits of fallback_state_0_ and two fields held in
                // FallbackData. The descriptor call uses 11 bits of fallback_state_1_ and five
                // Node fields.
                this.fallback_getSlotsNode_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, BindNewNodeGen.FALLBACK__BIND_NEW_FALLBACK_STATE_0_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSlotsNode__field2_", Object.class)));
                this.fallback_callGetSlot_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, BindNewNodeGen.FALLBACK__BIND_NEW_FALLBACK_STATE_1_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callGetSlot__field5_", Node.class)));
            }

            /**
             * Rejects a value whose type belongs to one of the three typed cases that is not yet
             * active, so it reaches executeAndSpecialize and activates that case. Values of an
             * active typed case have already returned above. In practice doBind only sees other
             * types.
             */
            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value, Object arg2Value) {
                if ((state_0 & 0b1) == 0 /* is-not doBuiltinMethod */ && (arg1Value instanceof PBuiltinMethod)) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not doBuiltinDescriptor */ && (arg1Value instanceof BuiltinMethodDescriptor)) {
                    return false;
                }
                if ((state_0 & 0b100) == 0 /* is-not doFunction */ && (arg1Value instanceof PFunction)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
                // The state is read from the inlining node, not from this shared instance.
                int state_0 = this.state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doBuiltinMethod */ && arg1Value instanceof PBuiltinMethod) {
                        PBuiltinMethod arg1Value_ = (PBuiltinMethod) arg1Value;
                        return TypeBuiltins.BindNew.doBuiltinMethod(arg1Value_, arg2Value);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doBuiltinDescriptor */ && arg1Value instanceof BuiltinMethodDescriptor) {
                        BuiltinMethodDescriptor arg1Value_1 = (BuiltinMethodDescriptor) arg1Value;
                        return TypeBuiltins.BindNew.doBuiltinDescriptor(arg1Value_1, arg2Value);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doFunction */ && arg1Value instanceof PFunction) {
                        PFunction arg1Value_2 = (PFunction) arg1Value;
                        return TypeBuiltins.BindNew.doFunction(arg1Value_2, arg2Value);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doBind */) {
                        // The cache can be null while the doBind bit is visible only if
                        // publication order is broken; the null check then sends the call to
                        // specialization.
                        TypeBuiltinsFactory.BindNewNodeGen.FallbackData s3_ = this.fallback_cache.get(arg0Value);
                        if (s3_ != null) {
                            if ((fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value))) {
                                return TypeBuiltins.BindNew.doBind(frameValue, s3_, arg1Value, arg2Value, fallback_getSlotsNode_, fallback_callGetSlot_);
                            }
                        }
                    }
                }
                // Invalidation must precede the state update so compiled code built for the old
                // bits is discarded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Checks run in a fixed order: PBuiltinMethod, BuiltinMethodDescriptor, PFunction,
             * then doBind for everything else. doBind is the only case that allocates a cache.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (arg1Value instanceof PBuiltinMethod) {
                    PBuiltinMethod arg1Value_ = (PBuiltinMethod) arg1Value;
                    state_0 = state_0 | 0b1 /* add-active doBuiltinMethod */;
                    this.state_0_.set(arg0Value, state_0);
                    return TypeBuiltins.BindNew.doBuiltinMethod(arg1Value_, arg2Value);
                }
                if (arg1Value instanceof BuiltinMethodDescriptor) {
                    BuiltinMethodDescriptor arg1Value_1 = (BuiltinMethodDescriptor) arg1Value;
                    state_0 = state_0 | 0b10 /* add-active doBuiltinDescriptor */;
                    this.state_0_.set(arg0Value, state_0);
                    return TypeBuiltins.BindNew.doBuiltinDescriptor(arg1Value_1, arg2Value);
                }
                if (arg1Value instanceof PFunction) {
                    PFunction arg1Value_2 = (PFunction) arg1Value;
                    state_0 = state_0 | 0b100 /* add-active doFunction */;
                    this.state_0_.set(arg0Value, state_0);
                    return TypeBuiltins.BindNew.doFunction(arg1Value_2, arg2Value);
                }
                // Inserted as a child of the inlining node so its own child nodes are adopted into
                // that tree.
                TypeBuiltinsFactory.BindNewNodeGen.FallbackData s3_ = arg0Value.insert(new TypeBuiltinsFactory.BindNewNodeGen.FallbackData());
                // The fence keeps the FallbackData construction visible before the reference is
                // stored. The cache is stored before the doBind bit is set, so execute never sees
                // the bit without the cache.
                VarHandle.storeStoreFence();
                this.fallback_cache.set(arg0Value, s3_);
                state_0 = state_0 | 0b1000 /* add-active doBind */;
                this.state_0_.set(arg0Value, state_0);
                return TypeBuiltins.BindNew.doBind(frameValue, s3_, arg1Value, arg2Value, fallback_getSlotsNode_, fallback_callGetSlot_);
            }

        }

        /**
         * Holds the state words and child fields of the two nodes inlined into doBind. Their names
         * must match the strings used at lines 161, 162, 182 and 183.
         */
        @GeneratedBy(TypeBuiltins.BindNew.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getSlotsNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlotsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callGetSlot__field5_;

            FallbackData() {
            }

            /**
             * Gives the updaters a lookup with access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

    }

    @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
    protected static final class CallNodeHelperNodeGen extends TypeBuiltins.CallNodeHelper {

        /**
         * Each updater reaches a cache-head field by name, so each string must match that field's
         * declaration.
         */
        static final InlineSupport.ReferenceField<It0BuiltinSingleData> IT0_BUILTIN_SINGLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0BuiltinSingle_cache", It0BuiltinSingleData.class);
        static final InlineSupport.ReferenceField<It0UserData> IT0_USER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0User_cache", It0UserData.class);
        static final InlineSupport.ReferenceField<It0BuiltinMultiData> IT0_BUILTIN_MULTI_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0BuiltinMulti_cache", It0BuiltinMultiData.class);
        static final InlineSupport.ReferenceField<It0BuiltinTypeData> IT0_BUILTIN_TYPE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0BuiltinType_cache", It0BuiltinTypeData.class);
        static final InlineSupport.ReferenceField<It1Data> IT1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_cache", It1Data.class);

        /**
         * Each cached entry links to the previous one through next_, so several cached values can
         * coexist as a chain of child nodes.
         */
        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0BuiltinSingleData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child It0BuiltinSingleData next_;
            @CompilerDirectives.CompilationFinal PythonBuiltinClass cachedSelf_;

            It0BuiltinSingleData(It0BuiltinSingleData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0UserData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child It0UserData next_;
            /**
             * Held weakly, so a cached user class can still be collected while this node lives.
             */
            @CompilerDirectives.CompilationFinal TruffleWeakReference<PythonClass> weakCachedSelfGen__;

            It0UserData(It0UserData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0BuiltinMultiData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child It0BuiltinMultiData next_;
            @CompilerDirectives.CompilationFinal private int it0BuiltinMulti_state_0_;

            It0BuiltinMultiData(It0BuiltinMultiData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0BuiltinTypeData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child It0BuiltinTypeData next_;
            @CompilerDirectives.CompilationFinal private int it0BuiltinType_state_0_;

            It0BuiltinTypeData(It0BuiltinTypeData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It1Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child It1Data next_;
            @CompilerDirectives.CompilationFinal PythonAbstractNativeObject cachedSelf_;

            It1Data(It1Data next_) {
                this.next_ = next_;
            }
        }

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

        /**
         * Compiled code treats these words as constants. Every change must go through
         * invalidation, as at the end of execute.
         */
        @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * These child fields are reached by name through the ReferenceField entries below, so each
         * name must match its lookup string exactly.
         */
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node getInstanceClassNode_field1_;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node bindNew_field1_;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        @Node.Child private TypeNodes.GetTypeFlagsNode getTypeFlagsNode;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private It0BuiltinSingleData it0BuiltinSingle_cache;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private It0UserData it0User_cache;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private It0BuiltinMultiData it0BuiltinMulti_cache;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private It0BuiltinTypeData it0BuiltinType_cache;
        @Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private It1Data it1_cache;

        /**
         * The inlined helpers pack their state into the upper bits of the two state words. In
         * state_0_, bits 9-25 belong to the class lookup, 26-27 to the has-init profile, 28-29 to
         * the got-init-result profile, and bit 30 to the raise node. In state_1_, bits 0-3 belong
         * to BindNew. Ranges must not overlap each other or bits 0-8.
         */
        private static final GetClassNode INLINED_GET_INSTANCE_CLASS_NODE = GetClassNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(9, 17),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "getInstanceClassNode_field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_HAS_INIT = InlinedConditionProfile.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(26, 2)));
        private static final InlinedConditionProfile INLINED_GOT_INIT_RESULT = InlinedConditionProfile.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(28, 2)));
        private static final TypeBuiltins.BindNew INLINED_BIND_NEW = BindNewNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(TypeBuiltins.BindNew.class, STATE_1_UPDATER.subUpdater(0, 4),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "bindNew_field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(
                        com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(30, 1),
                                        com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        private CallNodeHelperNodeGen() {
        }

        /**
         * The cache-list loops are unrolled in compiled code, so each cached entry adds its own
         * branch there.
         */
        @Override
        @ExplodeLoop
        Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
            int state_0 = state_0_;
            // Bits 0-8 of state_0_ each mark one active case, and no other bits are tested here.
            // If none is set, or no active case accepts the argument, control falls through to
            // executeAndSpecialize below.
            if ((state_0 & 0x1ff) != 0 /* is-active doIt0BuiltinSingle || doIt0User || doIt0BuiltinMulti || doIt0BuiltinType || doItIndirect0Builtin || doItIndirect0BuiltinType || doItIndirect0User || doIt1 || doItIndirect1 */) {
                if ((state_0 & 0x00000001) != 0 /* is-active doIt0BuiltinSingle */ && arg0Value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    // Identity-keyed caches only hold while isSingleContext() keeps returning the
                    // same answer, and this assertion checks that.
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (It0BuiltinSingleData s0_ = it0BuiltinSingle_cache; s0_ != null; s0_ = s0_.next_) {
                        if (arg0Value_ == (s0_.cachedSelf_)) {
                            // Inlined helpers keep their state in this node's fields, so this node
                            // is passed as their target.
                            Node inliningTarget__ = this;
                            return doIt0BuiltinSingle(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, s0_.cachedSelf_, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                        }
                    }
                }
                if ((state_0 & 0x00000004) != 0 /* is-active doIt0User */ && arg0Value instanceof PythonClass) {
                    PythonClass arg0Value_ = (PythonClass) arg0Value;
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (It0UserData s1_ = it0User_cache; s1_ != null; s1_ = s1_.next_) {
                        // The cached user class is held weakly, so the cache does not keep it
                        // alive. An entry whose class has been collected yields null and is
                        // skipped, never matched.
                        PythonClass cachedSelf__ = s1_.weakCachedSelfGen__.get();
                        if (cachedSelf__ != null) {
                            if (arg0Value_ == cachedSelf__) {
                                Node inliningTarget__1 = this;
                                return doIt0User(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, cachedSelf__, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                if ((state_0 & 0x00000010) != 0 /* is-active doIt0BuiltinMulti */ && arg0Value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    for (It0BuiltinMultiData s2_ = it0BuiltinMulti_cache; s2_ != null; s2_ = s2_.next_) {
                        // The per-entry int holds the encoded builtin type offset by 2, and that
                        // offset is removed before decoding. This case compares the class's type
                        // rather than the object's identity, so one entry matches that builtin
                        // class in any context.
                        if ((arg0Value_.getType()) == (TypeBuiltinsFactory.decodePythonBuiltinClassType((s2_.it0BuiltinMulti_state_0_ >>> 0) - 2))) {
                            Node inliningTarget__2 = this;
                            return doIt0BuiltinMulti(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__2, TypeBuiltinsFactory.decodePythonBuiltinClassType((s2_.it0BuiltinMulti_state_0_ >>> 0) - 2), INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                        }
                    }
                }
                if ((state_0 & 0x00000020) != 0 /* is-active doIt0BuiltinType */ && arg0Value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType arg0Value_ = (PythonBuiltinClassType) arg0Value;
                    for (It0BuiltinTypeData s3_ = it0BuiltinType_cache; s3_ != null; s3_ = s3_.next_) {
                        // Here the stored type is offset by 1. The argument is already a
                        // PythonBuiltinClassType, so the comparison is directly against the
                        // decoded value.
                        if (arg0Value_ == (TypeBuiltinsFactory.decodePythonBuiltinClassType((s3_.it0BuiltinType_state_0_ >>> 0) - 1))) {
                            Node inliningTarget__3 = this;
                            return doIt0BuiltinType(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__3, TypeBuiltinsFactory.decodePythonBuiltinClassType((s3_.it0BuiltinType_state_0_ >>> 0) - 1), INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                        }
                    }
                }
                // The uncached variants are tried only after every identity- or type-keyed cache
                // has missed. This order is independent of the bit order.
                if ((state_0 & 0x00000002) != 0 /* is-active doItIndirect0Builtin */ && arg0Value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    Node inliningTarget__4 = this;
                    return doItIndirect0Builtin(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__4, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                }
                if ((state_0 & 0x00000040) != 0 /* is-active doItIndirect0BuiltinType */ && arg0Value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType arg0Value_ = (PythonBuiltinClassType) arg0Value;
                    Node inliningTarget__5 = this;
                    return doItIndirect0BuiltinType(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__5, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                }
                if ((state_0 & 0x00000008) != 0 /* is-active doItIndirect0User */ && arg0Value instanceof PythonClass) {
                    PythonClass arg0Value_ = (PythonClass) arg0Value;
                    Node inliningTarget__6 = this;
                    return doItIndirect0User(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__6, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                }
                // Both native cases share one instanceof test, and the combined mask 0x180 avoids
                // that test when neither case is active.
                if ((state_0 & 0x00000180) != 0 /* is-active doIt1 || doItIndirect1 */ && arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                    if ((state_0 & 0x00000080) != 0 /* is-active doIt1 */) {
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        for (It1Data s7_ = it1_cache; s7_ != null; s7_ = s7_.next_) {
                            // This child is shared by doIt1 and doItIndirect1. While it is still
                            // null, the native cases cannot run and the call falls through to
                            // specialization.
                            TypeNodes.GetTypeFlagsNode getTypeFlagsNode_ = getTypeFlagsNode;
                            if (getTypeFlagsNode_ != null) {
                                if (arg0Value_ == s7_.cachedSelf_) {
                                    Node inliningTarget__7 = this;
                                    return doIt1(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__7, s7_.cachedSelf_, INLINED_GET_INSTANCE_CLASS_NODE, getTypeFlagsNode_, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0x00000100) != 0 /* is-active doItIndirect1 */) {
                        TypeNodes.GetTypeFlagsNode getTypeFlagsNode_1 = getTypeFlagsNode;
                        if (getTypeFlagsNode_1 != null) {
                            Node inliningTarget__8 = this;
                            return doItIndirect1(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__8, INLINED_GET_INSTANCE_CLASS_NODE, getTypeFlagsNode_1, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                        }
                    }
                }
            }
            // Reaching this line means the compiled assumptions about state did not cover this
            // argument. Compiled code is therefore invalidated before specialization rewrites the
            // CompilationFinal state fields.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        private void checkForPolymorphicSpecialize(final int oldState_0, final int oldCacheCount) {
            final int state_0 = state_0_;
            // Only the nine specialization bits (0b1 through 0b100000000) are compared. The
            // two-bit profiles stored at bits 26 to 29 are masked out, so a profile update never
            // counts as a new specialization.
            final int newState_0 = state_0 & 0b111111111;
            // A polymorphic specialization is reported when the set of active specializations
            // changed or when any cache chain grew during this call.
            if ((oldState_0 ^ newState_0) != 0 || oldCacheCount < countCaches()) {
                reportPolymorphicSpecialize();
            }
        }

        // Tries the cached specializations first and falls back to the indirect ones once a cache is given up.
        private Object executeAndSpecialize(final VirtualFrame frameValue, final Object arg0Value, final Object[] arg1Value, final PKeyword[] arg2Value) {
            int state_0 = state_0_;
            {
                final int oldState_0 = state_0 & 0b111111111;
                final int oldCacheCount = countCaches();
                try {
                    Node inliningTarget__ = null;
                    // Bit 0b10 marks itIndirect0Builtin as active. Once it is set, both builtin
                    // caches (single and multi) are skipped for good.
                    if ((state_0 & 0b10) == 0) {
                        if (arg0Value instanceof PythonBuiltinClass) {
                            final PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                            // Identity-keyed caches for class objects are used only in a single
                            // context. In a multi-context setting, only the type-keyed cache and
                            // the indirect paths apply.
                            if (((isSingleContext()))) {
                                while (true) {
                                    int count0_ = 0;
                                    It0BuiltinSingleData s0_ = IT0_BUILTIN_SINGLE_CACHE_UPDATER.getVolatile(this);
                                    final It0BuiltinSingleData s0_original = s0_;
                                    while (s0_ != null) {
                                        {
                                            // Builtin classes are compared by identity, which is
                                            // valid only because this cache is used in a single
                                            // context.
                                            if (arg0Value_ == s0_.cachedSelf_) {
                                                inliningTarget__ = this;
                                                break;
                                            }
                                            count0_++;
                                        }
                                        s0_ = s0_.next_;
                                    }
                                    if (s0_ == null) {
                                        // count0_ is the number of entries walked without a match.
                                        // With a limit of 3 and three cached classes, a fourth
                                        // class is not cached. It falls through, and the indirect
                                        // branch below replaces this cache.
                                        if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            // New entries are prepended: the old head becomes
                                            // next_ of the new entry, and the whole chain is
                                            // published by the compare-and-set below.
                                            s0_ = insert(new It0BuiltinSingleData(s0_original));
                                            inliningTarget__ = this;
                                            s0_.cachedSelf_ = arg0Value_;
                                            // Another thread replaced the chain head after it was
                                            // read, so this entry is dropped and the lookup
                                            // restarts against the new head. The state bit is set
                                            // only after a successful swap.
                                            if (!IT0_BUILTIN_SINGLE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b1 /* add-active it0BuiltinSingle(PythonBuiltinClass) */;
                                            state_0_ = state_0;
                                        }
                                    }
                                    // s0_ is null only when no entry matched and the limit was
                                    // reached. The loop then exits so that later branches can
                                    // handle the argument.
                                    if (s0_ != null) {
                                        return doIt0BuiltinSingle(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, s0_.cachedSelf_, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    PythonClass cachedSelf__ = null;
                    Node inliningTarget__1 = null;
                    if ((state_0 & 0b1000) == 0) {
                        if (arg0Value instanceof PythonClass) {
                            final PythonClass arg0Value_1 = (PythonClass) arg0Value;
                            if (((isSingleContext()))) {
                                while (true) {
                                    int count1_ = 0;
                                    It0UserData s1_ = IT0_USER_CACHE_UPDATER.getVolatile(this);
                                    final It0UserData s1_original = s1_;
                                    while (s1_ != null) {
                                        {
                                            // Entries hold only a weak reference, so the cache
                                            // does not keep a user class alive. A cleared
                                            // reference yields null and never matches.
                                            cachedSelf__ = s1_.weakCachedSelfGen__.get();
                                            if ((cachedSelf__ != null) && (arg0Value_1 == cachedSelf__)) {
                                                inliningTarget__1 = this;
                                                break;
                                            }
                                            count1_++;
                                        }
                                        s1_ = s1_.next_;
                                    }
                                    if (s1_ == null) {
                                        // The weak reference is re-read and checked before use.
                                        // The value read back is the one passed to doIt0User, not
                                        // the argument itself.
                                        final TruffleWeakReference<PythonClass> weakCachedSelfGen___ = new TruffleWeakReference<>(arg0Value_1);
                                        cachedSelf__ = weakCachedSelfGen___.get();
                                        if (cachedSelf__ != null && arg0Value_1 == cachedSelf__) {
                                            if (count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s1_ = insert(new It0UserData(s1_original));
                                                s1_.weakCachedSelfGen__ = weakCachedSelfGen___;
                                                inliningTarget__1 = this;
                                                if (!IT0_USER_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                                    continue;
                                                }
                                                state_0 = state_0 | 0b100 /* add-active it0User(PythonClass) */;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                    if (s1_ != null) {
                                        return doIt0User(frameValue, arg0Value_1, arg1Value, arg2Value, inliningTarget__1, cachedSelf__, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    Node inliningTarget__2 = null;
                    if ((state_0 & 0b10) == 0) {
                        if (arg0Value instanceof PythonBuiltinClass) {
                            final PythonBuiltinClass arg0Value_2 = (PythonBuiltinClass) arg0Value;
                            while (true) {
                                int count2_ = 0;
                                It0BuiltinMultiData s2_ = IT0_BUILTIN_MULTI_CACHE_UPDATER.getVolatile(this);
                                final It0BuiltinMultiData s2_original = s2_;
                                while (s2_ != null) {
                                    {
                                        // Entries here are matched by builtin type rather than by
                                        // class object. Classes of the same type from different
                                        // contexts therefore share an entry.
                                        if (arg0Value_2.getType() == decodePythonBuiltinClassType(((s2_.it0BuiltinMulti_state_0_) >>> 0) - 2)) {
                                            inliningTarget__2 = this;
                                            break;
                                        }
                                        count2_++;
                                    }
                                    s2_ = s2_.next_;
                                }
                                if (s2_ == null) {
                                    final PythonBuiltinClassType cachedType__ = arg0Value_2.getType();
                                    if (arg0Value_2.getType() == cachedType__) {
                                        if (count2_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s2_ = insert(new It0BuiltinMultiData(s2_original));
                                            inliningTarget__2 = this;
                                            // The builtin type is stored in the entry's int state
                                            // offset by 2, and every read subtracts 2. The write
                                            // and both reads must change together.
                                            s2_.it0BuiltinMulti_state_0_ = s2_.it0BuiltinMulti_state_0_ | ((encodePythonBuiltinClassType(cachedType__) + 2)) << 0 /* set-cached it0BuiltinMulti(PythonBuiltinClass) */;
                                            if (!IT0_BUILTIN_MULTI_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b10000 /* add-active it0BuiltinMulti(PythonBuiltinClass) */;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                                if (s2_ != null) {
                                    return doIt0BuiltinMulti(frameValue, arg0Value_2, arg1Value, arg2Value, inliningTarget__2, decodePythonBuiltinClassType(((s2_.it0BuiltinMulti_state_0_) >>> 0) - 2), INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                                }
                                break;
                            }
                        }
                    }
                    Node inliningTarget__3 = null;
                    if ((state_0 & 0b1000000) == 0) {
                        if (arg0Value instanceof PythonBuiltinClassType) {
                            final PythonBuiltinClassType arg0Value_3 = (PythonBuiltinClassType) arg0Value;
                            while (true) {
                                int count3_ = 0;
                                It0BuiltinTypeData s3_ = IT0_BUILTIN_TYPE_CACHE_UPDATER.getVolatile(this);
                                final It0BuiltinTypeData s3_original = s3_;
                                while (s3_ != null) {
                                    {
                                        if (arg0Value_3 == decodePythonBuiltinClassType(((s3_.it0BuiltinType_state_0_) >>> 0) - 1)) {
                                            inliningTarget__3 = this;
                                            break;
                                        }
                                        count3_++;
                                    }
                                    s3_ = s3_.next_;
                                }
                                if (s3_ == null) {
                                    if (count3_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        s3_ = insert(new It0BuiltinTypeData(s3_original));
                                        inliningTarget__3 = this;
                                        // The ordinal is stored plus 1, so a fresh entry with
                                        // state 0 never decodes to a cached type. For example,
                                        // ordinal 5 is stored as 6 and read back with 6 - 1.
                                        s3_.it0BuiltinType_state_0_ = s3_.it0BuiltinType_state_0_ | ((arg0Value_3.ordinal() + 1)) << 0 /* set-cached it0BuiltinType(PythonBuiltinClassType) */;
                                        if (!IT0_BUILTIN_TYPE_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b100000 /* add-active it0BuiltinType(PythonBuiltinClassType) */;
                                        state_0_ = state_0;
                                    }
                                }
                                if (s3_ != null) {
                                    return doIt0BuiltinType(frameValue, arg0Value_3, arg1Value, arg2Value, inliningTarget__3, decodePythonBuiltinClassType(((s3_.it0BuiltinType_state_0_) >>> 0) - 1), INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                                }
                                break;
                            }
                        }
                    }
                    Node inliningTarget__4 = null;
                    // A builtin class reaches this point only when neither builtin cache matched
                    // or could grow. Both caches and their state bits are dropped in favour of the
                    // uncached path.
                    if (arg0Value instanceof PythonBuiltinClass) {
                        final PythonBuiltinClass arg0Value_4 = (PythonBuiltinClass) arg0Value;
                        inliningTarget__4 = this;
                        it0BuiltinSingle_cache = null;
                        it0BuiltinMulti_cache = null;
                        state_0 = (state_0 & 0xfffffffe /* remove-active it0BuiltinSingle(PythonBuiltinClass) */) & 0xffffffef /* remove-active it0BuiltinMulti(PythonBuiltinClass) */;
                        state_0 = state_0 | 0b10 /* add-active itIndirect0Builtin(PythonBuiltinClass) */;
                        state_0_ = state_0;
                        return doItIndirect0Builtin(frameValue, arg0Value_4, arg1Value, arg2Value, inliningTarget__4, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                    }
                    Node inliningTarget__5 = null;
                    // A builtin class type that overflowed its cache, or that arrives after the
                    // indirect path took over, ends up here. The cache is cleared and 0b1000000
                    // keeps it disabled.
                    if (arg0Value instanceof PythonBuiltinClassType) {
                        final PythonBuiltinClassType arg0Value_5 = (PythonBuiltinClassType) arg0Value;
                        inliningTarget__5 = this;
                        it0BuiltinType_cache = null;
                        state_0 = (state_0 & 0xffffffdf /* remove-active it0BuiltinType(PythonBuiltinClassType) */);
                        state_0 = state_0 | 0b1000000 /* add-active itIndirect0BuiltinType(PythonBuiltinClassType) */;
                        state_0_ = state_0;
                        return doItIndirect0BuiltinType(frameValue, arg0Value_5, arg1Value, arg2Value, inliningTarget__5, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                    }
                    Node inliningTarget__6 = null;
                    // Reached for a PythonClass when not in a single context, when the user cache
                    // is full, or after 0b1000 was set. Its cache and state bit are then given up.
                    if (arg0Value instanceof PythonClass) {
                        final PythonClass arg0Value_6 = (PythonClass) arg0Value;
                        inliningTarget__6 = this;
                        it0User_cache = null;
                        state_0 = (state_0 & 0xfffffffb /* remove-active it0User(PythonClass) */);
                        state_0 = state_0 | 0b1000 /* add-active itIndirect0User(PythonClass) */;
                        state_0_ = state_0;
                        return doItIndirect0User(frameValue, arg0Value_6, arg1Value, arg2Value, inliningTarget__6, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                    }
                    if (arg0Value instanceof PythonAbstractNativeObject) {
                        final PythonAbstractNativeObject arg0Value_7 = (PythonAbstractNativeObject) arg0Value;
                        Node inliningTarget__7 = null;
                        // Bit 0b100000000 marks itIndirect1 as active. Once set, native objects
                        // always take the uncached path below.
                        if ((state_0 & 0b100000000) == 0) {
                            if (((isSingleContext()))) {
                                while (true) {
                                    int count7_ = 0;
                                    It1Data s7_ = IT1_CACHE_UPDATER.getVolatile(this);
                                    final It1Data s7_original = s7_;
                                    while (s7_ != null) {
                                        {
                                            // A native-object entry matches only once the shared
                                            // getTypeFlagsNode is set. That field is filled before
                                            // the entry is published by the compare-and-set.
                                            if (getTypeFlagsNode != null && arg0Value_7 == s7_.cachedSelf_) {
                                                inliningTarget__7 = this;
                                                break;
                                            }
                                            count7_++;
                                        }
                                        s7_ = s7_.next_;
                                    }
                                    if (s7_ == null) {
                                        if (count7_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s7_ = insert(new It1Data(s7_original));
                                            inliningTarget__7 = this;
                                            s7_.cachedSelf_ = arg0Value_7;
                                            // getTypeFlagsNode is shared by it1 and itIndirect1.
                                            // Whichever runs first creates it, and the other
                                            // reuses it.
                                            final TypeNodes.GetTypeFlagsNode getTypeFlagsNode__shared = getTypeFlagsNode;
                                            final TypeNodes.GetTypeFlagsNode it1_getTypeFlagsNode__;
                                            if (getTypeFlagsNode__shared != null) {
                                                it1_getTypeFlagsNode__ = getTypeFlagsNode__shared;
                                            } else {
                                                it1_getTypeFlagsNode__ = s7_.insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
                                                if (it1_getTypeFlagsNode__ == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (getTypeFlagsNode == null) {
                                                getTypeFlagsNode = it1_getTypeFlagsNode__;
                                            }
                                            if (!IT1_CACHE_UPDATER.compareAndSet(this, s7_original, s7_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b10000000 /* add-active it1(PythonAbstractNativeObject) */;
                                            state_0_ = state_0;
                                        }
                                    }
                                    if (s7_ != null) {
                                        return doIt1(frameValue, arg0Value_7, arg1Value, arg2Value, inliningTarget__7, s7_.cachedSelf_, INLINED_GET_INSTANCE_CLASS_NODE, getTypeFlagsNode, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                                    }
                                    break;
                                }
                            }
                        }
                        Node inliningTarget__8 = null;
                        inliningTarget__8 = this;
                        final TypeNodes.GetTypeFlagsNode getTypeFlagsNode__shared = getTypeFlagsNode;
                        final TypeNodes.GetTypeFlagsNode getTypeFlagsNode__;
                        if (getTypeFlagsNode__shared != null) {
                            getTypeFlagsNode__ = getTypeFlagsNode__shared;
                        } else {
                            getTypeFlagsNode__ = insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
                            if (getTypeFlagsNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (getTypeFlagsNode == null) {
                            // The fence orders the construction of the new node before its
                            // publication in the field. Another thread that sees the field then
                            // sees a fully built node.
                            VarHandle.storeStoreFence();
                            getTypeFlagsNode = getTypeFlagsNode__;
                        }
                        // Only the per-object cache is dropped. getTypeFlagsNode is kept because
                        // the indirect path reuses it.
                        it1_cache = null;
                        state_0 = (state_0 & 0xffffff7f /* remove-active it1(PythonAbstractNativeObject) */);
                        state_0 = state_0 | 0b100000000 /* add-active itIndirect1(PythonAbstractNativeObject) */;
                        state_0_ = state_0;
                        return doItIndirect1(frameValue, arg0Value_7, arg1Value, arg2Value, inliningTarget__8, INLINED_GET_INSTANCE_CLASS_NODE, getTypeFlagsNode__, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                    }
                    // No branch accepts this argument type, which includes null.
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
                } finally {
                    // Only a node that already had an active specialization reports. The first
                    // specialization from the empty state is not treated as polymorphic.
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(oldState_0, oldCacheCount);
                    }
                }
            }
        }

        /**
         * Counts entries across all five chains. It is called before and after specialization so
         * that growth of any chain is detected.
         */
        private int countCaches() {
            int cacheCount = 0;
            if ((it0BuiltinSingle_cache != null)) {
                int c_ = 0;
                It0BuiltinSingleData cur = it0BuiltinSingle_cache;
                while (cur != null) {
                    c_++;
                    cur = cur.next_;
                }
                cacheCount += c_;
            }
            if ((it0User_cache != null)) {
                int c_ = 0;
                It0UserData cur = it0User_cache;
                while (cur != null) {
                    c_++;
                    cur = cur.next_;
                }
                cacheCount += c_;
            }
            if ((it0BuiltinMulti_cache != null)) {
                int c_ = 0;
                It0BuiltinMultiData cur = it0BuiltinMulti_cache;
                while (cur != null) {
                    c_++;
                    cur = cur.next_;
                }
                cacheCount += c_;
            }
            if ((it0BuiltinType_cache != null)) {
                int c_ = 0;
                It0BuiltinTypeData cur = it0BuiltinType_cache;
                while (cur != null) {
                    c_++;
                    cur = cur.next_;
                }
                cacheCount += c_;
            }
            if ((it1_cache != null)) {
                int c_ = 0;
                It1Data cur = it1_cache;
                while (cur != null) {
                    c_++;
                    cur = cur.next_;
                }
                cacheCount += c_;
            }
            return cacheCount;
        }

        /**
         * Never returns null.
         */
        @NeverDefault
        public static TypeBuiltins.CallNodeHelper create() {
            return new CallNodeHelperNodeGen();
        }
    }

    @GeneratedBy(TypeBuiltins.GetattributeNode.class)
    public static final class GetattributeNodeFactory implements NodeFactory<TypeBuiltins.GetattributeNode> {

        private GetattributeNodeFactory() {
        }

        /**
         * Only instance; the private constructor keeps every caller on getInstance().
         */
        private static final GetattributeNodeFactory GETATTRIBUTE_NODE_FACTORY_INSTANCE = new GetattributeNodeFactory();

        @Override
        public Class<TypeBuiltins.GetattributeNode> getNodeClass() {
            return TypeBuiltins.GetattributeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots: the object whose attribute is read and the attribute name.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no arguments, which matches the only form createNode accepts.
            return List.of(
                    List.of());
        }

        @Override
        public TypeBuiltins.GetattributeNode createNode(Object... arguments) {
            // Any argument is rejected, because the node takes no construction parameters.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.GetattributeNode> getInstance() {
            return GETATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.GetattributeNode create() {
            return new GetattributeNodeGen();
        }

        @GeneratedBy(TypeBuiltins.GetattributeNode.class)
        public static final class GetattributeNodeGen extends TypeBuiltins.GetattributeNode {

            /**
             * Each state word is shared bit-packed storage for the flags of the inlined nodes and
             * profiles listed below. The bit ranges must not overlap within one word.
             */
            private static final InlineSupport.StateField STATE_0_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            /**
             * state_0_ layout: bit 0 marks the lookup cache as active, bits 1..17 belong to the
             * class node, bit 18 to the descriptor branch profile, and bits 19..20 to the two-bit
             * condition profile. Bits 21..23 go to the remaining branch profiles and bit 24 to the
             * lazy raise node.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(1, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * The descriptor and value slot nodes each need 25 bits, so each takes a whole word of
             * its own (state_1_ and state_2_).
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_DESCR_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                            GetattributeNodeGen.STATE_1_GetattributeNode_UPDATER.subUpdater(0, 25),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDescrSlotsNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDescrSlotsNode__field2_", Object.class)));
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_VALUE_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                            GetattributeNodeGen.STATE_2_GetattributeNode_UPDATER.subUpdater(0, 25),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getValueSlotsNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getValueSlotsNode__field2_", Object.class)));
            /**
             * The string cast needs only bits 0..7 of state_3_.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            GetattributeNodeGen.STATE_3_GetattributeNode_UPDATER.subUpdater(0, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field2_", Node.class)));
            private static final InlinedBranchProfile INLINED_HAS_DESC_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(18, 1)));
            private static final InlinedConditionProfile INLINED_HAS_DESCR_GET_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(19, 2)));
            private static final InlinedBranchProfile INLINED_HAS_VALUE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(21, 1)));
            private static final InlinedBranchProfile INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(22, 1)));
            private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(23, 1)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            GetattributeNodeGen.STATE_0_GetattributeNode_UPDATER.subUpdater(24, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * CompilationFinal state is read as a constant by compiled code. Changing it therefore
             * requires invalidating that code first, which is why the slow path begins with
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDescrSlotsNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getDescrSlotsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getValueSlotsNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getValueSlotsNode__field2_;
            @Node.Child private LookupAttributeInMRONode.Dynamic lookup_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToString__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private GetattributeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                // The null check on lookup_ is also needed: another thread may see the active bit
                // before it sees the field. If either is missing, execution goes to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active lookup__(LookupAttributeInMRONode.Dynamic) */) {
                    LookupAttributeInMRONode.Dynamic lookup__ = lookup_;
                    if (lookup__ != null) {
                        Node inliningTarget__ = this;
                        return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, GetattributeNodeGen.INLINED_GET_CLASS_NODE_, GetattributeNodeGen.INLINED_GET_DESCR_SLOTS_NODE_, GetattributeNodeGen.INLINED_GET_VALUE_SLOTS_NODE_, lookup__, GetattributeNodeGen.INLINED_CAST_TO_STRING_, GetattributeNodeGen.INLINED_HAS_DESC_PROFILE_, GetattributeNodeGen.INLINED_HAS_DESCR_GET_PROFILE_, GetattributeNodeGen.INLINED_HAS_VALUE_PROFILE_, GetattributeNodeGen.INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_, GetattributeNodeGen.INLINED_ERROR_PROFILE_, GetattributeNodeGen.INLINED_RAISE_NODE_);
                    }
                }
                // Reached only before the first specialization. Compiled code that relied on the
                // old state is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            @Override
            public Object executeGetAttr(VirtualFrame frameValue,
                            Object arg0Value,
                            TruffleString arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active lookup__(LookupAttributeInMRONode.Dynamic) */) {
                    LookupAttributeInMRONode.Dynamic lookup__ = lookup_;
                    if (lookup__ != null) {
                        Node inliningTarget__ = this;
                        return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, GetattributeNodeGen.INLINED_GET_CLASS_NODE_, GetattributeNodeGen.INLINED_GET_DESCR_SLOTS_NODE_, GetattributeNodeGen.INLINED_GET_VALUE_SLOTS_NODE_, lookup__, GetattributeNodeGen.INLINED_CAST_TO_STRING_, GetattributeNodeGen.INLINED_HAS_DESC_PROFILE_, GetattributeNodeGen.INLINED_HAS_DESCR_GET_PROFILE_, GetattributeNodeGen.INLINED_HAS_VALUE_PROFILE_, GetattributeNodeGen.INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_, GetattributeNodeGen.INLINED_ERROR_PROFILE_, GetattributeNodeGen.INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Installs the lookup cache and marks it active, then runs the call. With only one
             * specialization there is nothing else to choose.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                LookupAttributeInMRONode.Dynamic lookup__ = this.insert((LookupAttributeInMRONode.Dynamic.create()));
                // A null here would leave the fast path's null check failing on every call, so the
                // node would keep re-specializing. The cache must never hold the default value.
                Objects.requireNonNull(lookup__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node's fields visible before the reference is
                // published. Other threads then never see a partly built child through lookup_.
                VarHandle.storeStoreFence();
                // The field is written before the active bit. A reader that sees the bit therefore
                // either finds the node or takes the null-check fallback.
                lookup_ = lookup__;
                state_0 = state_0 | 0b1 /* add-active lookup__(LookupAttributeInMRONode.Dynamic) */;
                state_0_ = state_0;
                return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, GetattributeNodeGen.INLINED_GET_CLASS_NODE_, GetattributeNodeGen.INLINED_GET_DESCR_SLOTS_NODE_, GetattributeNodeGen.INLINED_GET_VALUE_SLOTS_NODE_, lookup__, GetattributeNodeGen.INLINED_CAST_TO_STRING_, GetattributeNodeGen.INLINED_HAS_DESC_PROFILE_, GetattributeNodeGen.INLINED_HAS_DESCR_GET_PROFILE_, GetattributeNodeGen.INLINED_HAS_VALUE_PROFILE_, GetattributeNodeGen.INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_, GetattributeNodeGen.INLINED_ERROR_PROFILE_, GetattributeNodeGen.INLINED_RAISE_NODE_);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.SetattrNode.class)
    public static final class SetattrNodeFactory implements NodeFactory<TypeBuiltins.SetattrNode> {
        private static final SetattrNodeFactory SETATTR_NODE_FACTORY_INSTANCE = new SetattrNodeFactory();

        private SetattrNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SetattrNode> getNodeClass() {
            return TypeBuiltins.SetattrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are three execution children, one each for the receiver, the attribute name
            // and the value.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only signature takes no arguments, which matches createNode accepting only an
            // empty argument array.
            return List.of(List.of(

            ));
        }

        @Override
        public TypeBuiltins.SetattrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.SetattrNode> getInstance() {
            return SETATTR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SetattrNode create() {
            return new SetattrNodeGen();
        }

        @GeneratedBy(TypeBuiltins.SetattrNode.class)
        public static final class SetattrNodeGen extends TypeBuiltins.SetattrNode {
            /**
             * state_0_ bits 0 to 2 belong to this node's own specializations, and the higher bits
             * are handed to the inlined node. Moving either range would make the two overwrite
             * each other's state.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined attribute-setting node keeps no fields of its own. Its state lives in
             * this node's state_1_ bits 0 to 30 and state_0_ bits 3 to 31, and its children live
             * in the genericSetAttrNode_field fields below. It must always be called with this
             * node as the inlining target.
             */
            private static final ObjectNodes.GenericSetAttrNode INLINED_GENERIC_SET_ATTR_NODE = ObjectNodesFactory.GenericSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(ObjectNodes.GenericSetAttrNode.class,
                            SetattrNodeGen.STATE_1_UPDATER.subUpdater(0, 31),
                            SetattrNodeGen.STATE_0_UPDATER.subUpdater(3, 29),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field6_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field11_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field12_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field13_", Node.class)));

            /**
             * Bit 0b1 enables setString, 0b10 enables set, and 0b100 enables setBuiltin. A value
             * of 0 means nothing has run yet, so the first call always goes through
             * executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object genericSetAttrNode_field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field13_;
            @Node.Child private WriteAttributeToObjectNode write;

            private SetattrNodeGen() {
            }

            @Override
            protected void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Only the low three bits are tested, because bits 3 and up are the inlined node's
                // state and may be set even when none of this node's paths is active.
                if ((state_0 & 0b111) != 0) {
                    // In this entry point the name is an Object, so setString needs a type check
                    // here. If the name is not a TruffleString, execution falls through to the
                    // generic set path.
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        WriteAttributeToObjectNode write__ = this.write;
                        // A null write means the shared child has not been created yet. Execution
                        // then falls through instead of calling with a null node.
                        if (write__ != null) {
                            if (!(TypeBuiltins.SetattrNode.isImmutable((arg0Value)))) {
                                {
                                    Node inliningTarget__ = this;
                                    setString(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write__);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b110) != 0) {
                        if ((state_0 & 0b10) != 0) {
                            WriteAttributeToObjectNode write1 = this.write;
                            if (write1 != null) {
                                if (!(TypeBuiltins.SetattrNode.isImmutable((arg0Value)))) {
                                    {
                                        Node inliningTarget__1 = this;
                                        set(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SET_ATTR_NODE, write1);
                                        return;
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 && TypeBuiltins.SetattrNode.isImmutable((arg0Value))) {
                            setBuiltin(arg0Value, arg1Value, arg2Value);
                            return;
                        }
                    }
                }
                // The active paths did not match these arguments, so compiled code is invalidated
                // before state_0_ changes. Otherwise compiled code would keep assuming the old set
                // of specializations.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            @Override
            public void executeSetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0) {
                    // In this entry point the name is already typed as TruffleString, so only the
                    // state bit is checked.
                    if ((state_0 & 0b1) != 0) {
                        WriteAttributeToObjectNode write__ = this.write;
                        if (write__ != null) {
                            if (!(TypeBuiltins.SetattrNode.isImmutable((arg0Value)))) {
                                {
                                    Node inliningTarget__ = this;
                                    setString(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write__);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b110) != 0) {
                        if ((state_0 & 0b10) != 0) {
                            WriteAttributeToObjectNode write1 = this.write;
                            if (write1 != null) {
                                if (!(TypeBuiltins.SetattrNode.isImmutable((arg0Value)))) {
                                    {
                                        Node inliningTarget__1 = this;
                                        set(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SET_ATTR_NODE, write1);
                                        return;
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 && TypeBuiltins.SetattrNode.isImmutable((arg0Value))) {
                            setBuiltin(arg0Value, arg1Value, arg2Value);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * The order of the checks is the order of preference. A mutable receiver with a string
             * name enables setString, other mutable receivers enable set, and immutable receivers
             * enable setBuiltin. Each call adds one bit and never clears one, so the fast path can
             * end up checking several paths.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (!TypeBuiltins.SetattrNode.isImmutable((arg0Value))) {
                        inliningTarget__ = this;
                        {
                            WriteAttributeToObjectNode write__shared = this.write;
                            WriteAttributeToObjectNode write__;
                            // setString and set share the single write child. Whichever path is
                            // enabled first creates it, and the other path reuses it.
                            if (write__shared != null) {
                                write__ = write__shared;
                            } else {
                                write__ = this.insert((WriteAttributeToObjectNode.createForceType()));
                                // For a shared cached value, null means uninitialized. If
                                // createForceType returned null, the child would be recreated on
                                // every call, so null is rejected here.
                                if (write__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }

                            // The fence makes the new child fully visible before the field is
                            // published to compiled code and other threads. The null check means
                            // an existing child is never replaced.
                            if (this.write == null) {
                                VarHandle.storeStoreFence();
                                this.write = write__;
                            }

                            // The bit is stored before the call. If setString throws, the
                            // specialization stays enabled and is not retried.
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            setString(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write__);
                            return;
                        }
                    }
                }
                if (!TypeBuiltins.SetattrNode.isImmutable((arg0Value))) {
                    inliningTarget__ = this;
                    {
                        WriteAttributeToObjectNode write1_shared = this.write;
                        WriteAttributeToObjectNode write1_;
                        if (write1_shared != null) {
                            write1_ = write1_shared;
                        } else {
                            write1_ = this.insert((WriteAttributeToObjectNode.createForceType()));
                            if (write1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }

                        if (this.write == null) {
                            VarHandle.storeStoreFence();
                            this.write = write1_;
                        }

                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        set(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write1_);
                        return;
                    }
                }
                // Reached only for an immutable receiver. It never creates the write child, so
                // setBuiltin works even when write is still null.
                if (TypeBuiltins.SetattrNode.isImmutable((arg0Value))) {
                    state_0 = state_0 | 0b100;
                    this.state_0_ = state_0;
                    setBuiltin(arg0Value, arg1Value, arg2Value);
                    return;
                }
                // Reached only if none of the three guards above accepted the arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.PrepareNode.class)
    public static final class PrepareNodeFactory implements NodeFactory<TypeBuiltins.PrepareNode> {
        private static final PrepareNodeFactory PREPARE_NODE_FACTORY_INSTANCE = new PrepareNodeFactory();

        private PrepareNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.PrepareNode> getNodeClass() {
            return TypeBuiltins.PrepareNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public TypeBuiltins.PrepareNode createNode(Object... arguments) {
            // A null first argument is accepted and passed on. The constructor then leaves both
            // argument children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create(((ReadArgumentNode[]) arguments[0]));
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.PrepareNode> getInstance() {
            return PREPARE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.PrepareNode create(ReadArgumentNode[] arguments) {
            return new PrepareNodeGen(arguments);
        }

        @GeneratedBy(TypeBuiltins.PrepareNode.class)
        public static final class PrepareNodeGen extends TypeBuiltins.PrepareNode {
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private PrepareNodeGen(ReadArgumentNode[] arguments) {
                // Missing or short argument arrays leave the corresponding child null rather than
                // failing here.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // Both arguments are evaluated before the state check, so they run exactly once,
                // whether the call takes the fast path or goes through specialization.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // There is a single specialization, so any nonzero state means doIt is active. The
                // factory is still checked for null before use.
                if (state_0 != 0 /* is-active doIt(Object, Object, PythonObjectFactory) */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return doIt(arguments0Value_, arguments1Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                // This is only reached with the factory missing or the state clear, so a new
                // factory is always created and inserted as a child.
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the inserted factory before the state bit that lets the fast
                // path read it.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add doIt(Object, Object, PythonObjectFactory) */;
                this.state_0_ = state_0;
                return doIt(arguments0Value, arguments1Value, factory__);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.BaseNode.class)
    static final class BaseNodeFactory implements NodeFactory<TypeBuiltins.BaseNode> {

        private BaseNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.BaseNode> getNodeClass() {
            return TypeBuiltins.BaseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public TypeBuiltins.BaseNode createNode(Object... arguments) {
            // A null array passes the check, since instanceof is false for null but null still
            // matches the ReadArgumentNode[] signature.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * The factory holds no state, so one shared instance serves every caller.
         */
        private static final BaseNodeFactory BASE_NODE_FACTORY_INSTANCE = new BaseNodeFactory();

        static NodeFactory<TypeBuiltins.BaseNode> getInstance() {
            return BASE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.BaseNode create(ReadArgumentNode[] arguments) {
            return new BaseNodeGen(arguments);
        }

        /**
         * Evaluates its single argument node and passes the result to base together with the
         * inlined base-class lookup.
         */
        @GeneratedBy(TypeBuiltins.BaseNode.class)
        static final class BaseNodeGen extends TypeBuiltins.BaseNode {

            private static final InlineSupport.StateField STATE_0_BaseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * The inlined GetBaseClassNode stores its state in bits 0-4 of state_0_ and its
             * references in the two fields below, which must keep these exact names for the
             * reflective lookup.
             */
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class,
                                            STATE_0_BaseNode_UPDATER.subUpdater(0, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_",
                                                            Object.class)));

            @Child private ReadArgumentNode arguments0_;
            /**
             * Holds the specialization bits and the inlined node's state bits. It is
             * compilation-final, so each change must be preceded by invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBaseClassNode__field2_;

            private BaseNodeGen(ReadArgumentNode[] arguments) {
                // Only the first read-argument node is used. A null or empty array leaves the
                // child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                Object arguments0Value_ = this.arguments0_.execute(frame);
                // The inlined GetBaseClassNode keeps its fields on this node, so this node is its
                // inlining target.
                Node inliningTarget = this;
                return base(arguments0Value_, inliningTarget, INLINED_GET_BASE_CLASS_NODE_);
            }

        }
    }

    /**
     * Creates BasesNode instances, which handle reads and writes of a type's bases through one
     * execute method.
     */
    @GeneratedBy(TypeBuiltins.BasesNode.class)
    static final class BasesNodeFactory implements NodeFactory<TypeBuiltins.BasesNode> {

        private BasesNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.BasesNode> getNodeClass() {
            return TypeBuiltins.BasesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two arguments are passed directly to execute(frame, clsObj, value) rather than
            // through child nodes, so creation takes no arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TypeBuiltins.BasesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final BasesNodeFactory BASES_NODE_FACTORY_INSTANCE = new BasesNodeFactory();

        static NodeFactory<TypeBuiltins.BasesNode> getInstance() {
            return BASES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.BasesNode create() {
            return new BasesNodeGen();
        }

        /**
         * Dispatches on the receiver and value: getBases for a PNone value, setBases for a tuple
         * assigned to a PythonClass, setObject for a non-tuple assigned to a PythonClass, and
         * setBuiltin for a PythonBuiltinClass.
         */
        @GeneratedBy(TypeBuiltins.BasesNode.class)
        static final class BasesNodeGen extends TypeBuiltins.BasesNode {

            private static final InlineSupport.StateField STATE_0_BasesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            private static final InlineSupport.StateField SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER = InlineSupport.StateField.create(SetBasesData.lookup_(),
                            "setBases_state_0_");
            private static final InlineSupport.StateField SET_BASES__BASES_NODE_SET_BASES_STATE_1_UPDATER = InlineSupport.StateField.create(SetBasesData.lookup_(),
                            "setBases_state_1_");
            /**
             * Bits 0-3 of state_0_ are this node's own specialization flags, so the inlined
             * GetBaseClassesNode starts at bit 4 and takes bits 4-6.
             */
            private static final TypeNodes.GetBaseClassesNode INLINED_GET_BASES_GET_BASE_CLASSES_NODE_ = TypeNodesFactory.GetBaseClassesNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassesNode.class,
                                            STATE_0_BasesNode_UPDATER.subUpdater(4, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBases_getBaseClassesNode__field1_",
                                                            Node.class)));
            private static final TypeNodes.GetNameNode INLINED_SET_BASES_GET_NAME_ = TypeNodesFactory.GetNameNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(0, 4),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getName__field1_",
                                                            Node.class)));
            /**
             * GetObjectArrayNode needs 31 state bits, which do not fit beside the 28 already used
             * in setBases_state_0_, so it gets its own int, setBases_state_1_.
             */
            private static final SequenceNodes.GetObjectArrayNode INLINED_SET_BASES_GET_ARRAY_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_1_UPDATER.subUpdater(0, 31),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field1_",
                                                            Object.class),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field2_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field3_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field4_",
                                                            Node.class)));
            private static final TypeNodes.GetBaseClassNode INLINED_SET_BASES_GET_BASE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(4, 5),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getBase__field1_",
                                                            Node.class),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getBase__field2_",
                                                            Object.class)));
            /**
             * The bits of setBases_state_0_ are split among the inlined nodes: getName uses 0-3,
             * getBase 4-8, getBestBase 9-12, isSameType 13-18, getMro 19-26, raise 27. That is 28
             * of 32 bits, so any new range must not overlap these.
             */
            private static final TypeNodes.GetBestBaseClassNode INLINED_SET_BASES_GET_BEST_BASE_ = TypeNodesFactory.GetBestBaseClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetBestBaseClassNode.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(9, 4),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getBestBase__field1_",
                                                            Node.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_SET_BASES_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(13, 6),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_isSameTypeNode__field1_",
                                                            Node.class)));
            private static final TypeNodes.GetMroNode INLINED_SET_BASES_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(19, 8),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getMroNode__field1_",
                                                            Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_BASES_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            SET_BASES__BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(27, 1),
                                            InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_raiseNode__field1_",
                                                            Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PRaiseNode raiseNode;
            @Child @InlineSupport.UnsafeAccessedField private Node getBases_getBaseClassesNode__field1_;
            @Child private PythonObjectFactory getBases_factory_;
            @Child private SetBasesData setBases_cache;

            private BasesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object clsObj, Object value) {
                int state_0 = state_0_;
                // Bits 0-3 each mark one active specialization. If none is set, or no active one
                // matches the arguments, control falls through to specialization.
                if ((state_0 & 0b1111) != 0 /* is-active */) {
                    if ((state_0 & 0b0001) != 0 /* is-active getBases(Object, PNone) */ && value instanceof PNone) {
                        PNone valueCast_ = (PNone) value;
                        PythonObjectFactory factory = this.getBases_factory_;
                        // The field is checked as well as the state bit. If it is still null, the
                        // call takes the slow path rather than passing a null factory.
                        if (factory != null) {
                            Node inliningTarget = this;
                            return getBases(clsObj, valueCast_, inliningTarget, INLINED_GET_BASES_GET_BASE_CLASSES_NODE_, factory);
                        }
                    }
                    // Both bits 1 and 2 need a PythonClass receiver, so the combined mask lets the
                    // cast be checked once for both.
                    if ((state_0 & 0b0110) != 0 /* is-active setBases(VirtualFrame, PythonClass, PTuple) || setObject(PythonClass, Object, PRaiseNode) */ && clsObj instanceof PythonClass) {
                        PythonClass clsObjCast_ = (PythonClass) clsObj;
                        if ((state_0 & 0b0010) != 0 /* is-active setBases(VirtualFrame, PythonClass, PTuple) */ && value instanceof PTuple) {
                            PTuple valueCast_ = (PTuple) value;
                            SetBasesData cache = this.setBases_cache;
                            if (cache != null) {
                                // The inlined setBases helpers keep their fields on SetBasesData,
                                // not on this node, so the cache must be passed as the inlining
                                // target.
                                Node inliningTarget = cache;
                                return setBases(frame, clsObjCast_, valueCast_, inliningTarget, INLINED_SET_BASES_GET_NAME_, INLINED_SET_BASES_GET_ARRAY_, INLINED_SET_BASES_GET_BASE_, INLINED_SET_BASES_GET_BEST_BASE_, cache.checkCompatibleForAssigment_, cache.isSubtypeNode_, INLINED_SET_BASES_IS_SAME_TYPE_NODE_, INLINED_SET_BASES_GET_MRO_NODE_, INLINED_SET_BASES_RAISE_NODE_);
                            }
                        }
                        if ((state_0 & 0b0100) != 0 /* is-active setObject(PythonClass, Object, PRaiseNode) */) {
                            PRaiseNode raiseNodeLocal_ = this.raiseNode;
                            if (raiseNodeLocal_ != null) {
                                // PTuple values belong to setBases. This guard keeps setObject
                                // from taking a tuple even when only setObject is active; such a
                                // call falls through and activates setBases instead.
                                if (!PGuards.isPTuple(value)) {
                                    return setObject(clsObjCast_, value, raiseNodeLocal_);
                                }
                            }
                        }
                    }
                    // setBuiltin accepts any value, tuples included. Only a PNone value is handled
                    // earlier, by getBases.
                    if ((state_0 & 0b1000) != 0 /* is-active setBuiltin(PythonBuiltinClass, Object, PRaiseNode) */ && clsObj instanceof PythonBuiltinClass) {
                        PythonBuiltinClass clsObjCast1 = (PythonBuiltinClass) clsObj;
                        PRaiseNode raiseNodeLocal1_ = this.raiseNode;
                        if (raiseNodeLocal1_ != null) {
                            return setBuiltin(clsObjCast1, value, raiseNodeLocal1_);
                        }
                    }
                }
                // The state is about to change, so compiled code built for the old state must be
                // discarded before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, clsObj, value);
            }

            /**
             * Runs in the interpreter only. It activates the first specialization whose guards
             * match, in the order getBases, setBases, setObject, setBuiltin, then records its bit
             * and runs it.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object clsObj, Object value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                // PNone is tested before any receiver type, so a PNone value always selects
                // getBases, whatever clsObj is. The fast path keeps the same order.
                if (value instanceof PNone) {
                    PNone valueCast_ = (PNone) value;
                    {
                        inliningTarget = this;
                        PythonObjectFactory factory = insert(PythonObjectFactory.create());
                        // Null is reserved to mean "not yet initialized". A null factory would
                        // make the fast path's null check fail on every call.
                        Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the cache field writes before the state write below, so
                        // a thread that sees the new state bit also sees the initialized field.
                        // Swapping these two steps would let the fast path read a half-published
                        // node.
                        VarHandle.storeStoreFence();
                        this.getBases_factory_ = factory;
                        state_0 = state_0 | 0b0001 /* add-active getBases(Object, PNone) */;
                        state_0_ = state_0;
                        return getBases(clsObj, valueCast_, inliningTarget, INLINED_GET_BASES_GET_BASE_CLASSES_NODE_, factory);
                    }
                }
                if (clsObj instanceof PythonClass) {
                    PythonClass clsObjCast_ = (PythonClass) clsObj;
                    Node inliningTarget1 = null;
                    if (value instanceof PTuple) {
                        PTuple valueCast_ = (PTuple) value;
                        {
                            // All setBases caches live in one SetBasesData node, which is
                            // allocated only the first time setBases activates. A node that never
                            // assigns a tuple pays nothing for these fields.
                            SetBasesData cache = this.insert(new SetBasesData());
                            inliningTarget1 = cache;
                            TypeNodes.CheckCompatibleForAssigmentNode checkCompatibleForAssigment = cache.insert(TypeNodesFactory.CheckCompatibleForAssigmentNodeGen.create());
                            cache.checkCompatibleForAssigment_ = Objects.requireNonNull(checkCompatibleForAssigment, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            IsSubtypeNode isSubtypeNode = cache.insert(IsSubtypeNode.create());
                            cache.isSubtypeNode_ = Objects.requireNonNull(isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.setBases_cache = cache;
                            state_0 = state_0 | 0b0010 /* add-active setBases(VirtualFrame, PythonClass, PTuple) */;
                            state_0_ = state_0;
                            return setBases(frame, clsObjCast_, valueCast_, inliningTarget1, INLINED_SET_BASES_GET_NAME_, INLINED_SET_BASES_GET_ARRAY_, INLINED_SET_BASES_GET_BASE_, INLINED_SET_BASES_GET_BEST_BASE_, checkCompatibleForAssigment, isSubtypeNode, INLINED_SET_BASES_IS_SAME_TYPE_NODE_, INLINED_SET_BASES_GET_MRO_NODE_, INLINED_SET_BASES_RAISE_NODE_);
                        }
                    }
                    if (!PGuards.isPTuple(value)) {
                        {
                            // raiseNode is shared by setObject and setBuiltin. Whichever activates
                            // first creates it, and the other reuses it.
                            PRaiseNode sharedRaiseNode = this.raiseNode;
                            PRaiseNode raiseNodeLocal;
                            if (sharedRaiseNode != null) {
                                raiseNodeLocal = sharedRaiseNode;
                            } else {
                                raiseNodeLocal = insert(PRaiseNode.create());
                                // A shared cache cannot hold null, because null marks it as
                                // uninitialized and would cause it to be created again.
                                if (raiseNodeLocal == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Only store the node if the field is still unset, so a node already
                            // adopted by the other specialization is not replaced.
                            if (this.raiseNode == null) {
                                VarHandle.storeStoreFence();
                                this.raiseNode = raiseNodeLocal;
                            }
                            state_0 = state_0 | 0b0100 /* add-active setObject(PythonClass, Object, PRaiseNode) */;
                            state_0_ = state_0;
                            return setObject(clsObjCast_, value, raiseNodeLocal);
                        }
                    }
                }
                if (clsObj instanceof PythonBuiltinClass) {
                    PythonBuiltinClass clsObjCast1 = (PythonBuiltinClass) clsObj;
                    {
                        PRaiseNode sharedRaiseNode = this.raiseNode;
                        PRaiseNode raiseNodeLocal1;
                        if (sharedRaiseNode != null) {
                            raiseNodeLocal1 = sharedRaiseNode;
                        } else {
                            raiseNodeLocal1 = insert(PRaiseNode.create());
                            if (raiseNodeLocal1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNodeLocal1;
                        }
                        state_0 = state_0 | 0b1000 /* add-active setBuiltin(PythonBuiltinClass, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return setBuiltin(clsObjCast1, value, raiseNodeLocal1);
                    }
                }
                // Reached when value is not PNone and clsObj is neither a PythonClass nor a
                // PythonBuiltinClass.
                throw new UnsupportedSpecializationException(this, null, clsObj, value);
            }

            @GeneratedBy(TypeBuiltins.BasesNode.class)
            @DenyReplace
            private static final class SetBasesData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Gives the static field updaters a lookup that can reach SetBasesData's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setBases_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setBases_state_1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getName__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setBases_getArray__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getBase__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setBases_getBase__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getBestBase__field1_;
                @Child TypeNodes.CheckCompatibleForAssigmentNode checkCompatibleForAssigment_;
                @Child IsSubtypeNode isSubtypeNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_isSameTypeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_getMroNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node setBases_raiseNode__field1_;

                SetBasesData() {
                }

            }
        }
    }

    @GeneratedBy(TypeBuiltins.DictNode.class)
    static final class DictNodeFactory implements NodeFactory<TypeBuiltins.DictNode> {

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        @GeneratedBy(TypeBuiltins.DictNode.class)
        static final class DictNodeGen extends TypeBuiltins.DictNode {

            @Node.Child private GetDictIfExistsNode getDict;

            @Node.Child private PythonObjectFactory factory;

            @Node.Child private CStructAccess.ReadObjectNode native_getTpDictNode_;

            private DictNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object obj) {
                // In state_0_, bit 0b1 marks doType, 0b10 marks doManaged and 0b100 marks
                // doNative. With none set, every call goes to executeAndSpecialize.
                int state_0 = state_0_;
                if (state_0 != 0) /* Skip checks if no specialization is present. */ {
                    // PythonBuiltinClassType is tested before PythonManagedClass, in the same
                    // order as executeAndSpecialize, so a value matching both always takes doType.
                    if ((state_0 & 0b1) != 0 /*
                                              * is-active doType(PythonBuiltinClassType,
                                              * GetDictIfExistsNode, PythonObjectFactory)
                                              */
                                    && obj instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType objCast7 = (PythonBuiltinClassType) obj;
                        GetDictIfExistsNode getDict_ = this.getDict;
                        // The shared children are null until the first specialization that needs
                        // them stores them. A null child falls through to respecialization even if
                        // the bit is set.
                        if (getDict_ != null) {
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ != null) {
                                return this.doType(objCast7, getDict_, factory_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /*
                                               * is-active doManaged(PythonManagedClass,
                                               * GetDictIfExistsNode, PythonObjectFactory)
                                               */
                                    && obj instanceof PythonManagedClass) {
                        PythonManagedClass objCast8 = (PythonManagedClass) obj;
                        GetDictIfExistsNode getDict_1 = this.getDict;
                        if (getDict_1 != null) {
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 != null) {
                                return TypeBuiltins.DictNode.doManaged(objCast8, getDict_1, factory_1);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /*
                                                * is-active doNative(PythonNativeClass,
                                                * ReadObjectNode)
                                                */
                                    && obj instanceof PythonNativeClass) {
                        PythonNativeClass objCast9 = (PythonNativeClass) obj;
                        CStructAccess.ReadObjectNode getTpDictNode__ = this.native_getTpDictNode_;
                        if (getTpDictNode__ != null) {
                            return TypeBuiltins.DictNode.doNative(objCast9, getTpDictNode__);
                        }
                    }
                }
                // Reached on the first call, on a new receiver kind, or when a child is not yet
                // visible. Compiled code is dropped before the node changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(obj);
            }

            /**
             * Picks the first specialization whose type test matches obj, creating its children on
             * demand, sets its state bit and runs it.
             */
            private Object executeAndSpecialize(Object obj) {
                int state_0 = state_0_;
                if (obj instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType objCast11 = (PythonBuiltinClassType) obj;
                    GetDictIfExistsNode getDictInit;
                    // getDict and factory are shared by doType and doManaged. A child already
                    // created by one is reused by the other instead of being inserted again.
                    GetDictIfExistsNode getDictInit_ = this.getDict;
                    if (getDictInit_ != null) {
                        getDictInit = getDictInit_;
                    } else {
                        getDictInit = insert((GetDictIfExistsNodeGen.create()));
                        // null marks a child that has not been created, so a factory that returns
                        // null cannot be cached here.
                        if (getDictInit == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getDict == null) {
                        // The fence makes the inserted child fully visible before other threads
                        // can read its non-null reference.
                        VarHandle.storeStoreFence();
                        this.getDict = getDictInit;
                    }
                    PythonObjectFactory factoryInit;
                    PythonObjectFactory factoryInit_ = this.factory;
                    if (factoryInit_ != null) {
                        factoryInit = factoryInit_;
                    } else {
                        factoryInit = insert((PythonObjectFactory.create()));
                        if (factoryInit == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryInit;
                    }
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return this.doType(objCast11, getDictInit, factoryInit);
                } else if (obj instanceof PythonManagedClass) {
                    PythonManagedClass objCast13 = (PythonManagedClass) obj;
                    GetDictIfExistsNode getDictInit_1;
                    GetDictIfExistsNode getDictInit__ = this.getDict;
                    if (getDictInit__ != null) {
                        getDictInit_1 = getDictInit__;
                    } else {
                        getDictInit_1 = insert((GetDictIfExistsNodeGen.create()));
                        if (getDictInit_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getDict == null) {
                        VarHandle.storeStoreFence();
                        this.getDict = getDictInit_1;
                    }
                    PythonObjectFactory factoryInit_1;
                    PythonObjectFactory factoryInit__1 = this.factory;
                    if (factoryInit__1 != null) {
                        factoryInit_1 = factoryInit__1;
                    } else {
                        factoryInit_1 = insert((PythonObjectFactory.create()));
                        if (factoryInit_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryInit_1;
                    }
                    this.state_0_ = state_0 = state_0 | 0b10;
                    return TypeBuiltins.DictNode.doManaged(objCast13, getDictInit_1, factoryInit_1);
                } else if (obj instanceof PythonNativeClass) {
                    PythonNativeClass objCast15 = (PythonNativeClass) obj;
                    // doNative has its own reader child, which is created only when this branch is
                    // first taken.
                    CStructAccess.ReadObjectNode getTpDictNodeInit = (insert((CStructAccessFactory.ReadObjectNodeGen.create())));
                    Objects.requireNonNull(getTpDictNodeInit, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.native_getTpDictNode_ = getTpDictNodeInit;
                    this.state_0_ = state_0 = state_0 | 0b100;
                    return TypeBuiltins.DictNode.doNative(objCast15, getTpDictNodeInit);
                } else {
                    // Values that are none of the three class kinds are rejected here. No state
                    // bit is set, so each such call comes back here and fails again.
                    throw new UnsupportedSpecializationException(this, null, obj);
                }
            }
        }

        private DictNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.DictNode> getNodeClass() {
            return TypeBuiltins.DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node argument, the receiver, matches execute(frame, obj).
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.DictNode createNode(Object... bindings) {
            // The node takes no construction arguments. Any binding is rejected.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.DictNode create() {
            return new DictNodeGen();
        }
    }

    @GeneratedBy(TypeBuiltins.InstanceCheckNode.class)
    public static final class InstanceCheckNodeFactory implements NodeFactory<TypeBuiltins.InstanceCheckNode> {

        private static final InstanceCheckNodeFactory INSTANCE_CHECK_NODE_FACTORY_INSTANCE = new InstanceCheckNodeFactory();

        private InstanceCheckNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.InstanceCheckNode> getNodeClass() {
            return TypeBuiltins.InstanceCheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node arguments, matching execute(frame, klass, isInstanceTarget).
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.InstanceCheckNode createNode(Object... bindings) {
            // No construction arguments are accepted.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.InstanceCheckNode> getInstance() {
            return INSTANCE_CHECK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.InstanceCheckNode create() {
            return new InstanceCheckNodeGen();
        }

        @GeneratedBy(TypeBuiltins.InstanceCheckNode.class)
        public static final class InstanceCheckNodeGen extends TypeBuiltins.InstanceCheckNode {

            /**
             * The IsInstanceData state word is split between the entry's own flags and inlined
             * nodes. Bit 0 marks the entry as published and bit 1 marks the specialization as
             * active. Bits 2 to 6 hold IsTypeNode and bits 7 to 23 hold GetClassNode.
             */
            private static final InlineSupport.StateField IS_INSTANCE__INSTANCE_CHECK_NODE_IS_INSTANCE_STATE_0_UPDATER = InlineSupport.StateField.create(IsInstanceData.lookup_(), "isInstance_state_0_");
            /**
             * In state_0_ of this node, bit 0 marks isInstance and bit 1 marks the fallback. Bits
             * 2 and 3 hold the type-error condition profile and bit 4 holds the lazy raise node.
             * These ranges must not overlap.
             */
            private static final InlineSupport.StateField STATE_0_InstanceCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            static final InlineSupport.ReferenceField<IsInstanceData> IS_INSTANCE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isInstance_cache",
                            IsInstanceData.class);
            /**
             * IsTypeNode and GetClassNode keep their state and child in the IsInstanceData entry,
             * not in this node. Calls therefore pass the entry as the inlining target.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_INSTANCE_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, IS_INSTANCE__INSTANCE_CHECK_NODE_IS_INSTANCE_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(IsInstanceData.lookup_(),
                                            "isInstance_isTypeNode__field1_", Node.class)));
            private static final GetClassNode INLINED_IS_INSTANCE_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class, IS_INSTANCE__INSTANCE_CHECK_NODE_IS_INSTANCE_STATE_0_UPDATER.subUpdater(7, 17), InlineSupport.ReferenceField.create(IsInstanceData.lookup_(),
                                            "isInstance_getClassNode__field1_", Node.class)));
            /**
             * The profile and the raise node live in this node's own state_0_ and fields, so the
             * fallback passes this as its inlining target.
             */
            private static final InlinedConditionProfile INLINED_FALLBACK_TYPE_ERROR_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_InstanceCheckNode_UPDATER.subUpdater(2, 2)));
            private static final PRaiseNode.Lazy INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InstanceCheckNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_raiseNode__field1_",
                                            Node.class)));

            @Node.Child @InlineSupport.UnsafeAccessedField private IsInstanceData isInstance_cache;
            @Node.Child private AbstractObjectIsSubclassNode fallback_abstractIsSubclassNode_;

            @Node.Child private AbstractObjectGetBasesNode fallback_getBasesNode_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

            private InstanceCheckNodeGen() {
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Lets the fallback run only when an entry with bit 0b1 exists and its IsTypeNode
             * rejects klass. With no entry, this returns false and the call goes back through
             * executeAndSpecialize, which creates the entry. state and isInstanceTarget are not
             * consulted.
             */
            private boolean fallbackGuard_(int state,
                            Object klass,
                            Object isInstanceTarget) {
                IsInstanceData cache_inl_inl0 = this.isInstance_cache;
                if (cache_inl_inl0 != null && (cache_inl_inl0.isInstance_state_0_ & 0b1) != 0) {
                    if (!INLINED_IS_INSTANCE_IS_TYPE_NODE_.execute(cache_inl_inl0, klass)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object klass,
                            Object isInstanceTarget) {
                int state_0 = state_0_;
                // Only the two specialization bits are tested. Profile bits alone, in positions 2
                // to 4, do not count as a specialization being present.
                if ((state_0 & 0b11) != 0) /* Skip checks if no specialization is present. */ {
                    if ((state_0 & 0b1) != 0 /*
                                              * is-active isInstance(VirtualFrame, Object, Object,
                                              * Node, IsTypeNode, GetClassNode, IsSubtypeNode)
                                              */) {
                        IsInstanceData cache_cache = this.isInstance_cache;
                        // Requires the entry's active bit 0b10, not just 0b1. An entry that is
                        // only published has no IsSubtypeNode yet.
                        if (cache_cache != null && (cache_cache.isInstance_state_0_ & 0b10) != 0) {
                            if (INLINED_IS_INSTANCE_IS_TYPE_NODE_.execute(cache_cache, klass)) {
                                return isInstance(frameValue, klass, isInstanceTarget, cache_cache, INLINED_IS_INSTANCE_IS_TYPE_NODE_, INLINED_IS_INSTANCE_GET_CLASS_NODE_, cache_cache.isSubtypeNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /*
                                               * is-active isInstance(VirtualFrame, Object, Object,
                                               * Node, InlinedConditionProfile,
                                               * AbstractObjectIsSubclassNode,
                                               * AbstractObjectGetBasesNode, PRaiseNode.Lazy)
                                               */) {
                        AbstractObjectIsSubclassNode fallbackAbstractIsSubclassNode__ = this.fallback_abstractIsSubclassNode_;
                        // Both fallback children must be published before the fallback can run. A
                        // thread that sees the state bit before the fields falls through and
                        // respecializes.
                        if (fallbackAbstractIsSubclassNode__ != null) {
                            AbstractObjectGetBasesNode fallbackGetBasesNode__ = this.fallback_getBasesNode_;
                            if (fallbackGetBasesNode__ != null) {
                                if (fallbackGuard_(state_0, klass, isInstanceTarget)) {
                                    return isInstance(frameValue, klass, isInstanceTarget, this, INLINED_FALLBACK_TYPE_ERROR_PROFILE_, fallbackAbstractIsSubclassNode__, fallbackGetBasesNode__,
                                                    INLINED_FALLBACK_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // A miss of every active guard invalidates compiled code, because the node is
                // about to gain a new specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, klass, isInstanceTarget);
            }

            /**
             * This is the same dispatch as execute, typed as boolean. The specializations never
             * return anything but a boolean result.
             */
            @Override
            public boolean executeWith(VirtualFrame frameValue,
                            Object klass,
                            Object isInstanceTarget) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) /* Skip checks if no specialization is present. */ {
                    if ((state_0 & 0b1) != 0 /*
                                              * is-active isInstance(VirtualFrame, Object, Object,
                                              * Node, IsTypeNode, GetClassNode, IsSubtypeNode)
                                              */) {
                        IsInstanceData cache_cache = this.isInstance_cache;
                        if (cache_cache != null && (cache_cache.isInstance_state_0_ & 0b10) != 0) {
                            if (INLINED_IS_INSTANCE_IS_TYPE_NODE_.execute(cache_cache, klass)) {
                                return isInstance(frameValue, klass, isInstanceTarget, cache_cache, INLINED_IS_INSTANCE_IS_TYPE_NODE_, INLINED_IS_INSTANCE_GET_CLASS_NODE_, cache_cache.isSubtypeNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /*
                                               * is-active isInstance(VirtualFrame, Object, Object,
                                               * Node, InlinedConditionProfile,
                                               * AbstractObjectIsSubclassNode,
                                               * AbstractObjectGetBasesNode, PRaiseNode.Lazy)
                                               */) {
                        AbstractObjectIsSubclassNode fallbackAbstractIsSubclassNode__ = this.fallback_abstractIsSubclassNode_;
                        if (fallbackAbstractIsSubclassNode__ != null) {
                            AbstractObjectGetBasesNode fallbackGetBasesNode__ = this.fallback_getBasesNode_;
                            if (fallbackGetBasesNode__ != null) {
                                if (fallbackGuard_(state_0, klass, isInstanceTarget)) {
                                    return isInstance(frameValue, klass, isInstanceTarget, this, INLINED_FALLBACK_TYPE_ERROR_PROFILE_, fallbackAbstractIsSubclassNode__, fallbackGetBasesNode__,
                                                    INLINED_FALLBACK_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, klass, isInstanceTarget);
            }

            /**
             * Specializes on a miss and runs the chosen path. The isInstance path holds at most
             * one IsInstanceData, kept in isInstance_cache, and is used only while IsTypeNode
             * accepts klass. Everything else goes to the fallback path, which is the one that may
             * raise a TypeError.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue,
                            Object klass,
                            Object isInstanceTarget) {
                int state_0 = state_0_;
                Node isInstance_inliningTarget__ = null;
                IsInstanceData cache11;
                // Retries only when a compareAndSet loses to another thread. Each pass rereads
                // isInstance_cache, so a cache published by the other thread is reused rather than
                // replaced.
                while (true) {
                    // Check for a cached isInstance specialization
                    int isInstance_cache_count12_ = 0;
                    cache11 = IS_INSTANCE_CACHE_UPDATER.getVolatile(this);
                    IsInstanceData isInstance_cache__ = cache11;
                    isInstance_cached_:
                    {
                        if (cache11 != null) {
                            if ((cache11.isInstance_state_0_ & 0b10) != 0 /* is-active isInstance */) {
                                isInstance_inliningTarget__ = cache11;
                                if (INLINED_IS_INSTANCE_IS_TYPE_NODE_.execute(isInstance_inliningTarget__, klass)) {
                                    break isInstance_cached_;
                                }
                            }
                            // An active entry that rejected klass still counts, and the limit is
                            // one entry. So once a type has been cached, a non-type klass falls
                            // through to the fallback and does not replace the entry.
                            if ((cache11.isInstance_state_0_ & 0b10) != 0 /* is-active isInstance */) {
                                isInstance_cache_count12_++;
                            }
                            cache11 = null;
                        }
                    }
                    if (cache11 != null || isInstance_cache_count12_ >= 1) {
                        break;
                    }
                    // Building the entry takes two steps. This first node carries only bit 0b1 and
                    // is published before IsTypeNode runs, so the inlined IsTypeNode state is
                    // written into a node that is already reachable from this one.
                    cache11 = insert(new IsInstanceData());
                    isInstance_inliningTarget__ = cache11;
                    if ((cache11.isInstance_state_0_ & 0b1) == 0) {
                        cache11.isInstance_state_0_ = cache11.isInstance_state_0_ | 0b1;
                        // If another thread changed isInstance_cache in the meantime, the whole
                        // lookup is repeated against its value.
                        if (!IS_INSTANCE_CACHE_UPDATER.compareAndSet(this, isInstance_cache__, cache11)) {
                            continue;
                        }
                        isInstance_cache__ = cache11;
                        // The copy shares the child references of the published node. It gets
                        // IsSubtypeNode and bit 0b10, and is swapped in by the second
                        // compareAndSet below, so readers never see 0b10 without isSubtypeNode_.
                        cache11 = insert(new IsInstanceData(cache11));
                    }
                    // If klass is not a type, the entry stays published with only bit 0b1 set.
                    // fallbackGuard_ needs exactly that state to run IsTypeNode later.
                    if (!INLINED_IS_INSTANCE_IS_TYPE_NODE_.execute(isInstance_inliningTarget__, klass)) {
                        cache11 = null;
                        break;
                    }
                    IsSubtypeNode newIsSubtypeNode_ = cache11.insert((IsSubtypeNode.create()));
                    Objects.requireNonNull(newIsSubtypeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cache11.isSubtypeNode_ = newIsSubtypeNode_;
                    cache11.isInstance_state_0_ = cache11.isInstance_state_0_ | 0b10;
                    // Bit 0b1 of state_0_ is set only after the completed entry is in place. That
                    // ordering lets the fast path trust isSubtypeNode_ whenever bit 0b10 of the
                    // entry is set.
                    if (IS_INSTANCE_CACHE_UPDATER.compareAndSet(this, isInstance_cache__, cache11)) {
                        this.state_0_ = (state_0 = state_0 | 0b1);
                        break;
                    }
                }
                if (cache11 != null) {
                    return isInstance(frameValue, klass, isInstanceTarget, isInstance_inliningTarget__, INLINED_IS_INSTANCE_IS_TYPE_NODE_, INLINED_IS_INSTANCE_GET_CLASS_NODE_, cache11.isSubtypeNode_);
                }
                Node fallback_inliningTarget__ = this;
                AbstractObjectIsSubclassNode newFallbackAbstractIsSubclassNode_ = insert((AbstractObjectIsSubclassNode.create()));
                Objects.requireNonNull(newFallbackAbstractIsSubclassNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the fully built child before the field that readers check
                // for null.
                VarHandle.storeStoreFence();
                this.fallback_abstractIsSubclassNode_ = newFallbackAbstractIsSubclassNode_;
                AbstractObjectGetBasesNode newFallbackGetBasesNode_ = insert((AbstractObjectGetBasesNode.create()));
                Objects.requireNonNull(newFallbackGetBasesNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_getBasesNode_ = newFallbackGetBasesNode_;
                this.state_0_ = state_0 = state_0 | 0b10;
                return isInstance(frameValue, klass, isInstanceTarget, fallback_inliningTarget__, INLINED_FALLBACK_TYPE_ERROR_PROFILE_, newFallbackAbstractIsSubclassNode_, newFallbackGetBasesNode_,
                                INLINED_FALLBACK_RAISE_NODE_);
            }

            /**
             * The entry node must not be replaced, since inlined nodes and the field updaters
             * address its fields directly.
             */
            @GeneratedBy(TypeBuiltins.InstanceCheckNode.class)
            @DenyReplace
            private static final class IsInstanceData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isInstance_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isInstance_isTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isInstance_getClassNode__field1_;
                @Node.Child IsSubtypeNode isSubtypeNode_;

                IsInstanceData() {
                }

                /**
                 * Copies state and child references as they are. Only the entry that is later
                 * published gains isSubtypeNode_ and the active bit.
                 */
                IsInstanceData(IsInstanceData delegate) {
                    isInstance_state_0_ = delegate.isInstance_state_0_;
                    isInstance_isTypeNode__field1_ = delegate.isInstance_isTypeNode__field1_;
                    isInstance_getClassNode__field1_ = delegate.isInstance_getClassNode__field1_;
                    isSubtypeNode_ = delegate.isSubtypeNode_;
                }

                /**
                 * The updaters need a lookup with private access to this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(TypeBuiltins.SubclassCheckNode.class)
    static final class SubclassCheckNodeFactory implements NodeFactory<TypeBuiltins.SubclassCheckNode> {

        /**
         * One stateless factory instance is shared. Nodes are obtained from it through create, and
         * each call returns a new node.
         */
        private static final SubclassCheckNodeFactory SUBCLASS_CHECK_NODE_FACTORY_INSTANCE = new SubclassCheckNodeFactory();

        private SubclassCheckNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SubclassCheckNode> getNodeClass() {
            return TypeBuiltins.SubclassCheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two execution slots, one for each operand passed to execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the zero-argument signature declared by getNodeSignatures is accepted. Any
         * arguments at all are rejected.
         */
        @Override
        public TypeBuiltins.SubclassCheckNode createNode(Object...
                        arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.SubclassCheckNode> getInstance() {
            return SUBCLASS_CHECK_NODE_FACTORY_INSTANCE;
        }

        /**
         * The returned node is never null. Callers can use it as a cached value without allowing a
         * default.
         */
        @NeverDefault
        public static TypeBuiltins.SubclassCheckNode create() {
            return new SubclassCheckNodeGen();
        }

        @GeneratedBy(TypeBuiltins.SubclassCheckNode.class)
        static final class SubclassCheckNodeGen extends TypeBuiltins.SubclassCheckNode {

            private static final InlineSupport.StateField STATE_0_SubclassCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(ObjectObjectData.lookup_(), "objectObject_state_0_");
            private static final InlineSupport.StateField OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_1_UPDATER = InlineSupport.StateField.create(ObjectObjectData.lookup_(), "objectObject_state_1_");
            /**
             * Bits 0 and 1 of state_0_ record which of the two specializations is active. The
             * inlined IsSameTypeNode keeps its own state in bits 2 to 7, through subUpdater(2, 6).
             * Any new specialization bit must stay below bit 2, or it will overlap that range.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_MANAGED_MANAGED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_0_SubclassCheckNode_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managedManaged_isSameTypeNode__field1_", Node.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_OBJECT_OBJECT_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_isSameTypeNode__field1_", Node.class)));
            /**
             * The inlined nodes split objectObject_state_0_ into four bit ranges: IsSameTypeNode
             * at 0-5, the profile at 6-27, the tuple check at 28-30 and the raise node at 31. That
             * adds up to 6 + 22 + 3 + 1 = 32 bits, so the int is full and any further inlined
             * state has to go into objectObject_state_1_.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_OBJECT_OBJECT_IS_ATTR_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_0_UPDATER.subUpdater(6, 22), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_isAttrErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_isAttrErrorProfile__field2_", Node.class)));
            private static final PyTupleCheckNode INLINED_OBJECT_OBJECT_TUPLE_CHECK_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_0_UPDATER.subUpdater(28, 3), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_tupleCheck__field1_", Node.class)));
            /**
             * The two IsTypeNode instances use bits 0-4 and 5-9 of objectObject_state_1_. Their
             * ranges must not overlap, or one node's state would corrupt the other's.
             */
            private static final TypeNodes.IsTypeNode INLINED_OBJECT_OBJECT_IS_CLS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_isClsTypeNode__field1_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_OBJECT_OBJECT_IS_DERIVED_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_1_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_isDerivedTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_OBJECT_OBJECT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, OBJECT_OBJECT__SUBCLASS_CHECK_NODE_OBJECT_OBJECT_STATE_0_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(ObjectObjectData.lookup_(), "objectObject_raiseNode__field1_", Node.class)));

            @Node.Child private IsSubtypeNode managedManaged_isSubtypeNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node managedManaged_isSameTypeNode__field1_;
            @Node.Child private ObjectObjectData objectObject_cache;

            private SubclassCheckNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path relies on the state bits together with a non-null cache. If a bit
                // is set but its field still reads null, control falls through to respecialization
                // instead of using a missing child.
                if ((state_0 & 0b11) != 0 /* is-active doManagedManaged(Object, Object, Node, IsSameTypeNode, IsSubtypeNode) || doObjectObject(Object, Object, Node, IsSameTypeNode, IsSubtypeNode, IsBuiltinObjectProfile, GetFixedAttributeNode, PyTupleCheckNode, IsTypeNode, IsTypeNode, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doManagedManaged(Object, Object, Node, IsSameTypeNode, IsSubtypeNode) */) {
                        IsSubtypeNode isSubtypeNode__ = this.managedManaged_isSubtypeNode_;
                        if (isSubtypeNode__ != null) {
                            // The managed path covers only the case where neither argument is a
                            // native class. Any other pair falls through to the object path, or is
                            // specialized into it.
                            if (!(PGuards.isNativeClass(arg0Value))) {
                                if (!(PGuards.isNativeClass(arg1Value))) {
                                    Node inliningTarget__ = this;
                                    return TypeBuiltins.SubclassCheckNode.doManagedManaged(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_MANAGED_MANAGED_IS_SAME_TYPE_NODE_, isSubtypeNode__);
                                }
                            }
                        }
                    }
                    // The object path has no native-class guard. Once it is active, it handles
                    // every pair that the managed path declined.
                    if ((state_0 & 0b10) != 0 /* is-active doObjectObject(Object, Object, Node, IsSameTypeNode, IsSubtypeNode, IsBuiltinObjectProfile, GetFixedAttributeNode, PyTupleCheckNode, IsTypeNode, IsTypeNode, Lazy) */) {
                        ObjectObjectData s1_ = this.objectObject_cache;
                        if (s1_ != null) {
                            // The inlining target here is the ObjectObjectData node and not this
                            // node. The state and reference fields of the inlined nodes are
                            // declared on that class and are reached through its lookup, so
                            // passing this would point them at the wrong object.
                            Node inliningTarget__1 = s1_;
                            return TypeBuiltins.SubclassCheckNode.doObjectObject(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_OBJECT_OBJECT_IS_SAME_TYPE_NODE_, s1_.isSubtypeNode_, INLINED_OBJECT_OBJECT_IS_ATTR_ERROR_PROFILE_, s1_.getBasesAttrNode_, INLINED_OBJECT_OBJECT_TUPLE_CHECK_, INLINED_OBJECT_OBJECT_IS_CLS_TYPE_NODE_, INLINED_OBJECT_OBJECT_IS_DERIVED_TYPE_NODE_, INLINED_OBJECT_OBJECT_RAISE_NODE_);
                        }
                    }
                }
                // Specializing rewrites state_0_ and cache fields, which are compilation-final.
                // Compiled code built on the old values must be invalidated before they change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * This method is only reached when no active path accepted the arguments. As a result,
             * each specialization is instantiated at most once. A second call with managed
             * arguments is served by the fast path and does not insert another IsSubtypeNode. Both
             * bits can end up set when managed and native pairs both occur.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (!(PGuards.isNativeClass(arg0Value))) {
                    if (!(PGuards.isNativeClass(arg1Value))) {
                        inliningTarget__ = this;
                        IsSubtypeNode isSubtypeNode__ = this.insert((IsSubtypeNode.create()));
                        // A null cache value would look the same as "not yet initialized" to the
                        // null checks in execute. That would cause endless respecialization, so a
                        // null here fails immediately.
                        isSubtypeNode__ = Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes sure the inserted child is fully written before the
                        // field that publishes it becomes visible. A thread that finds a non-null
                        // cache therefore never sees a half-initialized node.
                        VarHandle.storeStoreFence();
                        this.managedManaged_isSubtypeNode_ = isSubtypeNode__;
                        state_0 = state_0 | 0b1 /* add-active doManagedManaged(Object, Object, Node, IsSameTypeNode, IsSubtypeNode) */;
                        // The state bit is written only after the cache field is published, so a
                        // reader that sees the bit can also expect the child.
                        state_0_ = state_0;
                        return TypeBuiltins.SubclassCheckNode.doManagedManaged(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_MANAGED_MANAGED_IS_SAME_TYPE_NODE_, isSubtypeNode__);
                    }
                }
                Node inliningTarget__1 = null;
                // The data node is inserted into the tree before its own children are inserted.
                // Their parent is then already adopted when they are attached.
                ObjectObjectData s1_ = this.insert((new ObjectObjectData()));
                inliningTarget__1 = s1_;
                IsSubtypeNode isSubtypeNode__1 = s1_.insert((IsSubtypeNode.create()));
                isSubtypeNode__1 = Objects.requireNonNull(isSubtypeNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.isSubtypeNode_ = isSubtypeNode__1;
                GetAttributeNode.GetFixedAttributeNode getBasesAttrNode__ = s1_.insert((GetAttributeNode.GetFixedAttributeNode.create(SpecialAttributeNames.T___BASES__)));
                getBasesAttrNode__ = Objects.requireNonNull(getBasesAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.getBasesAttrNode_ = getBasesAttrNode__;
                // The fence comes after both children of the data node are stored and before
                // objectObject_cache is set. This way a non-null cache always carries non-null
                // isSubtypeNode_ and getBasesAttrNode_.
                VarHandle.storeStoreFence();
                this.objectObject_cache = s1_;
                state_0 = state_0 | 0b10 /* add-active doObjectObject(Object, Object, Node, IsSameTypeNode, IsSubtypeNode, IsBuiltinObjectProfile, GetFixedAttributeNode, PyTupleCheckNode, IsTypeNode, IsTypeNode, Lazy) */;
                state_0_ = state_0;
                return TypeBuiltins.SubclassCheckNode.doObjectObject(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_OBJECT_OBJECT_IS_SAME_TYPE_NODE_, isSubtypeNode__1, INLINED_OBJECT_OBJECT_IS_ATTR_ERROR_PROFILE_, getBasesAttrNode__, INLINED_OBJECT_OBJECT_TUPLE_CHECK_, INLINED_OBJECT_OBJECT_IS_CLS_TYPE_NODE_, INLINED_OBJECT_OBJECT_IS_DERIVED_TYPE_NODE_, INLINED_OBJECT_OBJECT_RAISE_NODE_);
            }

            /**
             * This class holds all per-specialization children and inlined-node fields of the
             * object path. The node only grows by these fields once that path is first taken.
             */
            @GeneratedBy(TypeBuiltins.SubclassCheckNode.class)
            @DenyReplace
            private static final class ObjectObjectData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child GetAttributeNode.GetFixedAttributeNode getBasesAttrNode_;
                @Node.Child IsSubtypeNode isSubtypeNode_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int objectObject_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int objectObject_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_isAttrErrorProfile__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_isClsTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_isDerivedTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_raiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_isAttrErrorProfile__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_isSameTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node objectObject_tupleCheck__field1_;

                ObjectObjectData() {
                }

                /**
                 * The private lookup lets the static updaters of the outer class reach the private
                 * fields of this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(TypeBuiltins.SubclassHookNode.class)
    static final class SubclassHookNodeFactory implements NodeFactory<TypeBuiltins.SubclassHookNode> {

        private static final SubclassHookNodeFactory SUBCLASS_HOOK_NODE_FACTORY_INSTANCE = new SubclassHookNodeFactory();

        private SubclassHookNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SubclassHookNode> getNodeClass() {
            return TypeBuiltins.SubclassHookNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.SubclassHookNode createNode(Object...
                        arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.SubclassHookNode> getInstance() {
            return SUBCLASS_HOOK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SubclassHookNode create() {
            return new SubclassHookNodeGen();
        }

        @GeneratedBy(TypeBuiltins.SubclassHookNode.class)
        static final class SubclassHookNodeGen extends TypeBuiltins.SubclassHookNode {

            private SubclassHookNodeGen() {
            }

            /**
             * This node has no specializations or cached children. Every call delegates directly
             * to hook.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                return hook(frameValue, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.SubclassesNode.class)
    static final class SubclassesNodeFactory implements NodeFactory<TypeBuiltins.SubclassesNode> {

        private static final SubclassesNodeFactory SUBCLASSES_NODE_FACTORY_INSTANCE = new SubclassesNodeFactory();

        private SubclassesNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SubclassesNode> getNodeClass() {
            return TypeBuiltins.SubclassesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is a single execution slot for the type whose subclasses are listed.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.SubclassesNode createNode(Object...
                        arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.SubclassesNode> getInstance() {
            return SUBCLASSES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SubclassesNode create() {
            return new SubclassesNodeGen();
        }

        @GeneratedBy(TypeBuiltins.SubclassesNode.class)
        static final class SubclassesNodeGen extends TypeBuiltins.SubclassesNode {

            /**
             * Bit 0 of state_0_ marks the getSubclasses specialization. The inlined
             * GetSubclassesAsArrayNode owns bits 1 to 24 through subUpdater(1, 24).
             */
            private static final InlineSupport.StateField STATE_0_SubclassesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The six field handles must be passed in exactly this order and with these types
             * (Node, Object, Node, Node, long, int). They line up one-to-one with the
             * getSubclassesNode__field1_ to field6_ declarations below.
             */
            private static final TypeNodes.GetSubclassesAsArrayNode INLINED_GET_SUBCLASSES_NODE_ = TypeNodesFactory.GetSubclassesAsArrayNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetSubclassesAsArrayNode.class, STATE_0_SubclassesNode_UPDATER.subUpdater(1, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSubclassesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSubclassesNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSubclassesNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSubclassesNode__field4_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "getSubclassesNode__field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getSubclassesNode__field6_")));

            @Node.Child private PythonObjectFactory factory_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSubclassesNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSubclassesNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSubclassesNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getSubclassesNode__field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long getSubclassesNode__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getSubclassesNode__field6_;

            private SubclassesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Both the active bit and a non-null factory are required. Otherwise the call
                // takes the specialization path, which creates the factory.
                if ((state_0 & 0b1) != 0 /* is-active getSubclasses(Object, Node, GetSubclassesAsArrayNode, PythonObjectFactory) */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return TypeBuiltins.SubclassesNode.getSubclasses(arg0Value, inliningTarget__, INLINED_GET_SUBCLASSES_NODE_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PList executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The factory is inserted as a child so that it is adopted by this node before it
                // is used.
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active getSubclasses(Object, Node, GetSubclassesAsArrayNode, PythonObjectFactory) */;
                state_0_ = state_0;
                return TypeBuiltins.SubclassesNode.getSubclasses(arg0Value, inliningTarget__, INLINED_GET_SUBCLASSES_NODE_, factory__);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<TypeBuiltins.NameNode> {

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.NameNode> getNodeClass() {
            return TypeBuiltins.NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two entries are the child nodes for self and value, matching the two Object
            // parameters of execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.NameNode createNode(Object... contextArguments) {
            // Only a zero-argument signature is declared by getNodeSignatures, so any context
            // argument is rejected here.
            if (contextArguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        static NodeFactory<TypeBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.NameNode create() {
            return new NameNodeGen();
        }

        @GeneratedBy(TypeBuiltins.NameNode.class)
        static final class NameNodeGen extends TypeBuiltins.NameNode {

            /**
             * The inlined nodes share one int in SetName2Data: bits 0-7 belong to the string cast,
             * bit 8 to the construct-and-raise node and bit 9 to the raise node. The ranges must
             * not overlap.
             */
            private static final InlineSupport.StateField SET_NAME2__NAME_NODE_SET_NAME2_STATE_0_UPDATER = InlineSupport.StateField.create(SetName2Data.lookup_(), "setName2_state_0_");
            private static final CastToTruffleStringNode INLINED_SET_NAME2_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, NameNodeGen.SET_NAME2__NAME_NODE_SET_NAME2_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(SetName2Data.lookup_(), "setName2_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetName2Data.lookup_(), "setName2_castToTruffleStringNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SET_NAME2_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, NameNodeGen.SET_NAME2__NAME_NODE_SET_NAME2_STATE_0_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(SetName2Data.lookup_(), "setName2_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_NAME2_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NameNodeGen.SET_NAME2__NAME_NODE_SET_NAME2_STATE_0_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(SetName2Data.lookup_(), "setName2_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode raiseNode;
            @Node.Child private TruffleString.CodePointLengthNode cpLen;
            @Node.Child private SetName2Data setName2_cache;
            @Node.Child private GetNameData getName_cache;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object value) {
                // Bit layout of state_0_: 1 getNameType, 2 getNameBuiltin, 4 setName on
                // PythonBuiltinClassType, 8 setName on PythonBuiltinClass, 0x10 setName on
                // PythonClass, 0x20 getName on native, 0x40 getModule on native. A set bit means
                // only that the specialization was activated, so its type and value guards are
                // still re-tested below.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // Testing the group mask first skips the PNone check entirely when neither
                    // getter is active.
                    if ((state_0 & 3) != 0 && value instanceof PNone value_) {
                        if ((state_0 & 1) != 0 && selfValue instanceof PythonBuiltinClassType selfValue_ && PGuards.isNoValue(value_)) {
                            return TypeBuiltins.NameNode.getNameType(selfValue_, value_);
                        }
                        if ((state_0 & 2) != 0 && selfValue instanceof PythonManagedClass selfValue_1 && PGuards.isNoValue(value_)) {
                            return TypeBuiltins.NameNode.getNameBuiltin(selfValue_1, value_);
                        }
                    }
                    // Shared cached nodes are read into locals once and null-checked, because the
                    // bit may already be visible while the field is still being published.
                    if ((state_0 & 0x1c) != 0) {
                        if ((state_0 & 4) != 0 && selfValue instanceof PythonBuiltinClassType selfValue_) {
                            PRaiseNode raiseNode_ = raiseNode;
                            if (raiseNode_ != null && !PGuards.isNoValue(value)) {
                                return TypeBuiltins.NameNode.setName(selfValue_, value, raiseNode_);
                            }
                        }
                        if ((state_0 & 8) != 0 && selfValue instanceof PythonBuiltinClass selfValue_1) {
                            PRaiseNode raiseNode_1 = raiseNode;
                            if (raiseNode_1 != null && !PGuards.isNoValue(value)) {
                                return TypeBuiltins.NameNode.setName(selfValue_1, value, raiseNode_1);
                            }
                        }
                        if ((state_0 & 0x10) != 0 && selfValue instanceof PythonClass selfValue_2) {
                            SetName2Data s4_ = setName2_cache;
                            if (s4_ != null) {
                                TruffleString.CodePointLengthNode cpLen_ = cpLen;
                                // The builtin-class exclusion keeps this specialization disjoint
                                // from the setName on PythonBuiltinClass at bit 8.
                                if (cpLen_ != null && !PGuards.isNoValue(value) && !PGuards.isPythonBuiltinClass(selfValue_2)) {
                                    // the specialization data node is the inlining target of the inlined nodes
                                    Node inliningTarget__ = s4_;
                                    return TypeBuiltins.NameNode.setName(frameValue, selfValue_2, value, inliningTarget__, INLINED_SET_NAME2_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_SET_NAME2_CONSTRUCT_AND_RAISE_NODE_, s4_.isValidNode_, cpLen_, s4_.indexOfCodePointNode_, INLINED_SET_NAME2_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0x60) != 0 && selfValue instanceof PythonAbstractNativeObject selfValue_) {
                        if ((state_0 & 0x20) != 0 && value instanceof PNone value_1) {
                            GetNameData s5_ = getName_cache;
                            if (s5_ != null) {
                                TruffleString.CodePointLengthNode cpLen_1 = cpLen;
                                if (cpLen_1 != null && PGuards.isNoValue(value_1)) {
                                    return TypeBuiltins.NameNode.getName(selfValue_, value_1, s5_.getTpNameNode_, cpLen_1, s5_.indexOfCodePointNode_, s5_.substringNode_);
                                }
                            }
                        }
                        if ((state_0 & 0x40) != 0) {
                            PRaiseNode raiseNode_2 = raiseNode;
                            if (raiseNode_2 != null && !PGuards.isNoValue(value)) {
                                return TypeBuiltins.NameNode.getModule(selfValue_, value, raiseNode_2);
                            }
                        }
                    }
                }
                // State bits only ever get added, so leaving compiled code here means the cached
                // guards did not cover this input; invalidating first ensures code compiled
                // against the old state_0_ is thrown away before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object value) {
                int state_0 = state_0_;
                if (value instanceof PNone value_) {
                    if (selfValue instanceof PythonBuiltinClassType selfValue_ && PGuards.isNoValue(value_)) {
                        state_0 |= 1;
                        state_0_ = state_0;
                        return TypeBuiltins.NameNode.getNameType(selfValue_, value_);
                    }
                    if (selfValue instanceof PythonManagedClass selfValue_1 && PGuards.isNoValue(value_)) {
                        state_0 |= 2;
                        state_0_ = state_0;
                        return TypeBuiltins.NameNode.getNameBuiltin(selfValue_1, value_);
                    }
                }
                // The specializations are tried in the same order as on the fast path:
                // PythonBuiltinClassType, then PythonBuiltinClass, then PythonClass. The first
                // match wins, so reordering changes which setName handles an input.
                if (selfValue instanceof PythonBuiltinClassType selfValue_ && !PGuards.isNoValue(value)) {
                    PRaiseNode raiseNode__shared = raiseNode;
                    PRaiseNode raiseNode_;
                    if (raiseNode__shared != null) {
                        raiseNode_ = raiseNode__shared;
                    } else {
                        raiseNode_ = insert(PRaiseNode.create());
                        // Null is reserved to mean "not yet created" for shared fields, so a null
                        // result would be indistinguishable from the uninitialized state.
                        if (raiseNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Only the first created instance is stored. Every specialization that shares
                    // raiseNode then uses the same child, and a later race cannot replace it.
                    if (raiseNode == null) {
                        // The fence orders the writes made while inserting the child before the
                        // field store, so another thread that sees a non-null raiseNode also sees
                        // it fully adopted.
                        VarHandle.storeStoreFence();
                        raiseNode = raiseNode_;
                    }
                    state_0 |= 4;
                    state_0_ = state_0;
                    return TypeBuiltins.NameNode.setName(selfValue_, value, raiseNode_);
                }
                if (selfValue instanceof PythonBuiltinClass selfValue_1 && !PGuards.isNoValue(value)) {
                    PRaiseNode raiseNode_1_shared = raiseNode;
                    PRaiseNode raiseNode_1;
                    if (raiseNode_1_shared != null) {
                        raiseNode_1 = raiseNode_1_shared;
                    } else {
                        raiseNode_1 = insert(PRaiseNode.create());
                        if (raiseNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raiseNode == null) {
                        VarHandle.storeStoreFence();
                        raiseNode = raiseNode_1;
                    }
                    state_0 |= 8;
                    state_0_ = state_0;
                    return TypeBuiltins.NameNode.setName(selfValue_1, value, raiseNode_1);
                }
                Node inliningTarget__ = null;
                if (selfValue instanceof PythonClass selfValue_2 && (!PGuards.isNoValue(value) && !PGuards.isPythonBuiltinClass(selfValue_2))) {
                    // The data node is inserted before its children, so the children inserted
                    // afterwards are adopted under s4_ rather than under this node.
                    SetName2Data s4_ = insert(new SetName2Data());
                    inliningTarget__ = s4_;
                    TruffleString.IsValidNode isValidNode__ = s4_.insert(TruffleString.IsValidNode.create());
                    Objects.requireNonNull(isValidNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.isValidNode_ = isValidNode__;
                    TruffleString.CodePointLengthNode cpLen__shared = cpLen;
                    TruffleString.CodePointLengthNode cpLen_;
                    if (cpLen__shared != null) {
                        cpLen_ = cpLen__shared;
                    } else {
                        cpLen_ = s4_.insert(TruffleString.CodePointLengthNode.create());
                        if (cpLen_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The cpLen created here is parented to s4_ but is also shared with the
                    // getName specialization through the cpLen field.
                    if (cpLen == null) {
                        cpLen = cpLen_;
                    }
                    TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = s4_.insert(TruffleString.IndexOfCodePointNode.create());
                    Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.indexOfCodePointNode_ = indexOfCodePointNode__;
                    // All cache fields of s4_ are written before this fence. The fast path reads
                    // setName2_cache without a lock, so publishing it earlier could expose null
                    // children.
                    VarHandle.storeStoreFence();
                    setName2_cache = s4_;
                    state_0 |= 0x10;
                    // The state is written only after the cache is published, so a reader that
                    // sees bit 0x10 finds a non-null setName2_cache.
                    state_0_ = state_0;
                    return TypeBuiltins.NameNode.setName(frameValue, selfValue_2, value, inliningTarget__, INLINED_SET_NAME2_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_SET_NAME2_CONSTRUCT_AND_RAISE_NODE_, isValidNode__, cpLen_, indexOfCodePointNode__, INLINED_SET_NAME2_RAISE_NODE_);
                }
                // For a native type, a no-value argument selects the getter, and any other value
                // goes to getModule.
                if (selfValue instanceof PythonAbstractNativeObject selfValue_3) {
                    if (value instanceof PNone value_1 && PGuards.isNoValue(value_1)) {
                        GetNameData s5_ = insert(new GetNameData());
                        CStructAccess.ReadCharPtrNode getTpNameNode__ = s5_.insert(CStructAccessFactory.ReadCharPtrNodeGen.create());
                        Objects.requireNonNull(getTpNameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.getTpNameNode_ = getTpNameNode__;
                        TruffleString.CodePointLengthNode cpLen_1_shared = cpLen;
                        TruffleString.CodePointLengthNode cpLen_1;
                        if (cpLen_1_shared != null) {
                            cpLen_1 = cpLen_1_shared;
                        } else {
                            cpLen_1 = s5_.insert(TruffleString.CodePointLengthNode.create());
                            if (cpLen_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (cpLen == null) {
                            cpLen = cpLen_1;
                        }
                        // A LastIndexOfCodePointNode is stored in the field named
                        // indexOfCodePointNode_.
                        TruffleString.LastIndexOfCodePointNode indexOfCodePointNode__1 = s5_.insert(TruffleString.LastIndexOfCodePointNode.create());
                        Objects.requireNonNull(indexOfCodePointNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.indexOfCodePointNode_ = indexOfCodePointNode__1;
                        TruffleString.SubstringNode substringNode__ = s5_.insert(TruffleString.SubstringNode.create());
                        Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.substringNode_ = substringNode__;
                        // The same publish order as for SetName2Data applies here: children first,
                        // then the fence, then the cache field, then the state bit.
                        VarHandle.storeStoreFence();
                        getName_cache = s5_;
                        state_0 |= 0x20;
                        state_0_ = state_0;
                        return TypeBuiltins.NameNode.getName(selfValue_3, value_1, getTpNameNode__, cpLen_1, indexOfCodePointNode__1, substringNode__);
                    }
                    if (!PGuards.isNoValue(value)) {
                        PRaiseNode raiseNode_2_shared = raiseNode;
                        PRaiseNode raiseNode_2;
                        if (raiseNode_2_shared != null) {
                            raiseNode_2 = raiseNode_2_shared;
                        } else {
                            raiseNode_2 = insert(PRaiseNode.create());
                            if (raiseNode_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (raiseNode == null) {
                            VarHandle.storeStoreFence();
                            raiseNode = raiseNode_2;
                        }
                        state_0 |= 0x40;
                        state_0_ = state_0;
                        return TypeBuiltins.NameNode.getModule(selfValue_3, value, raiseNode_2);
                    }
                }
                // This is reached only when no guard above matches the pair. An example is a self
                // that is none of the listed class kinds or a native object.
                throw new UnsupportedSpecializationException(this, null, selfValue, value);
            }

            @GeneratedBy(TypeBuiltins.NameNode.class)
            @DenyReplace
            private static final class SetName2Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setName2_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName2_castToTruffleStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName2_castToTruffleStringNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName2_constructAndRaiseNode__field1_;
                @Node.Child TruffleString.IsValidNode isValidNode_;
                @Node.Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName2_raiseNode__field1_;

                SetName2Data() {
                }

                /**
                 * InlineSupport needs a lookup with private access to build the field handles for
                 * the inlined nodes' state and children.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(TypeBuiltins.NameNode.class)
            @DenyReplace
            private static final class GetNameData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These are plain cached children with no inlined nodes, so GetNameData needs no
                 * lookup_.
                 */
                @Node.Child CStructAccess.ReadCharPtrNode getTpNameNode_;
                @Node.Child TruffleString.LastIndexOfCodePointNode indexOfCodePointNode_;
                @Node.Child TruffleString.SubstringNode substringNode_;

                GetNameData() {
                }
            }
        }
    }

    /**
     * This factory produces the node for the type's module attribute. It takes no creation
     * arguments.
     */
    @GeneratedBy(TypeBuiltins.ModuleNode.class)
    static final class ModuleNodeFactory implements NodeFactory<ModuleNode> {

        private ModuleNodeFactory() {
        }

        @Override
        public Class<ModuleNode> getNodeClass() {
            return ModuleNode.class;
        }

        @Override
        public List<Class< ? extends Node>> getExecutionSignature() {
            // The node has two executed operands, self and the value. The value is the absent
            // marker for a read.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class< ? >>> getNodeSignatures() {
            // This is a single signature with no parameters, matching create().
            return List.of(List.of());
        }

        @Override
        public ModuleNode createNode(Object... arguments) {
            // Only a call with no arguments is accepted. Any argument makes the call fail rather
            // than being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ModuleNode> getInstance() {
            return MODULE_NODE_FACTORY_INSTANCE;
        }

        /**
         * There is one shared stateless factory, returned by getInstance().
         */
        private static final ModuleNodeFactory MODULE_NODE_FACTORY_INSTANCE = new ModuleNodeFactory();

        @NeverDefault
        public static ModuleNode create() {
            return new ModuleNodeGen();
        }

        @GeneratedBy(TypeBuiltins.ModuleNode.class)
        static final class ModuleNodeGen extends ModuleNode {

            /**
             * All eight specializations share state_0_ and use one bit each, in bits 0 to 7: 0x1
             * getModuleType, 0x2 getModuleBuiltin, 0x4 getModule for managed classes, 0x8
             * setModule, 0x10 getModule for native classes, 0x20 setNative, 0x40 setModuleType,
             * 0x80 setModuleBuiltin. Bits are only ever ORed in here, never cleared.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node keeps its own state in bit 8 of state_0_, via subUpdater(8,
             * 1), and its child in raiseNode_field1_. The specialization checks therefore mask
             * with 0xff so that this bit is never read as an active specialization.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            ModuleNodeGen.STATE_0_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

            /**
             * This is read once into a local at the start of each call, so every check in that
             * call sees the same snapshot.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            /**
             * This is the shared flags reader used by both native-class specializations.
             */
            @Child private GetTypeFlagsNode getFlags;
            @Child private PRaiseNode raise;
            @Child private ReadAttributeFromObjectNode getModule0_readAttrNode_;
            @Child private WriteAttributeToObjectNode setModule_writeAttrNode_;
            /**
             * This is null until native getModule has specialized, and is set only after all five
             * of its children exist.
             */
            @Child private GetModule1Data getModule1_cache;
            @Child private WriteAttributeToObjectNode setNative_writeAttr_;
            private ModuleNodeGen() {
            }

            /**
             * Each branch repeats its guards because a set bit only records that the case was seen
             * before. The current arguments must still match.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                // If bits 0 to 7 are all zero, no specialization has run yet, and control goes
                // straight to the slow path below.
                if ((state_0 & 0xff) != 0 /* is-active */) {
                    // The three getters only accept a PNone value, so one mask of 0x1, 0x2 and 0x4
                    // lets a single instanceof check serve all of them.
                    if ((state_0 & 0x7) != 0 /* is-active getModuleType || getModuleBuiltin || getModule */ && valueValue instanceof PNone) {
                        PNone valueValue_ = (PNone) valueValue;
                        if ((state_0 & 0x1) != 0 /* is-active getModuleType */ && selfValue instanceof PythonBuiltinClassType) {
                            PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                            // An absent value marks a read of the attribute, and any other value
                            // marks a write. Getter and setter specializations are told apart only
                            // by this guard.
                            if ((PGuards.isNoValue(valueValue_))) {
                                return ModuleNode.getModuleType(selfValue_, valueValue_);
                            }
                        }
                        if ((state_0 & 0x2) != 0 /* is-active getModuleBuiltin */ && selfValue instanceof PythonBuiltinClass) {
                            PythonBuiltinClass selfValue_ = (PythonBuiltinClass) selfValue;
                            if ((PGuards.isNoValue(valueValue_))) {
                                return ModuleNode.getModuleBuiltin(selfValue_, valueValue_);
                            }
                        }
                        if ((state_0 & 0x4) != 0 /* is-active getModule */ && selfValue instanceof PythonClass) {
                            PythonClass selfValue_ = (PythonClass) selfValue;
                            // A set bit is not enough on its own, so the cached child is also
                            // checked for null before use. If either check fails, control falls
                            // through to the slow path.
                            ReadAttributeFromObjectNode readAttrNode__ = this.getModule0_readAttrNode_;
                            if (readAttrNode__ != null) {
                                if ((PGuards.isNoValue(valueValue_))) {
                                    Node inliningTarget__ = this;
                                    return ModuleNode.getModule(selfValue_, valueValue_, inliningTarget__, readAttrNode__, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0x8) != 0 /* is-active setModule */ && selfValue instanceof PythonClass) {
                        PythonClass selfValue_ = (PythonClass) selfValue;
                        WriteAttributeToObjectNode writeAttrNode__ = this.setModule_writeAttrNode_;
                        if (writeAttrNode__ != null) {
                            if (!(PGuards.isNoValue(valueValue))) {
                                return ModuleNode.setModule(selfValue_, valueValue, writeAttrNode__);
                            }
                        }
                    }
                    // Both native-class cases share the isNativeClass guard and the conversion to
                    // PythonNativeClass, which is done once for both.
                    if ((state_0 & 0x30) != 0 /* is-active getModule (native), setNative */ && PythonTypes.isNativeClass(selfValue)) {
                        Object selfValue_ = (Object) selfValue;
                        PythonNativeClass selfValue_1_ = PythonTypes.asNativeClass(selfValue_);
                        if ((state_0 & 0x10) != 0 /* is-active getModule (native) */ && valueValue instanceof PNone) {
                            PNone valueValue_1_ = (PNone) valueValue;
                            GetModule1Data s4_ = this.getModule1_cache;
                            if (s4_ != null) {
                                GetTypeFlagsNode getFlags__ = this.getFlags;
                                if (getFlags__ != null) {
                                    if ((PGuards.isNoValue(valueValue_1_))) {
                                        Node inliningTarget__1 = this;
                                        return ModuleNode.getModule(selfValue_1_, valueValue_1_, inliningTarget__1, s4_.readAttr_, getFlags__, s4_.getTpNameNode_, s4_.codePointLengthNode_, s4_.indexOfCodePointNode_, s4_.substringNode_, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0x20) != 0 /* is-active setNative */) {
                            GetTypeFlagsNode getFlags__ = this.getFlags;
                            if (getFlags__ != null) {
                                WriteAttributeToObjectNode writeAttr__ = this.setNative_writeAttr_;
                                if (writeAttr__ != null) {
                                    if (!(PGuards.isNoValue(valueValue))) {
                                        Node inliningTarget__2 = this;
                                        return ModuleNode.setNative(selfValue_1_, valueValue, inliningTarget__2, getFlags__, writeAttr__, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                    // The setters for builtin types and builtin classes take the shared raise node
                    // in place of an attribute writer.
                    if ((state_0 & 0xc0) != 0 /* is-active setModuleType, setModuleBuiltin */) {
                        if ((state_0 & 0x40) != 0 /* is-active setModuleType */ && selfValue instanceof PythonBuiltinClassType) {
                            PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                            PRaiseNode raise__ = this.raise;
                            if (raise__ != null) {
                                if (!(PGuards.isNoValue(valueValue))) {
                                    return ModuleNode.setModuleType(selfValue_, valueValue, raise__);
                                }
                            }
                        }
                        if ((state_0 & 0x80) != 0 /* is-active setModuleBuiltin */ && selfValue instanceof PythonBuiltinClass) {
                            PythonBuiltinClass selfValue_ = (PythonBuiltinClass) selfValue;
                            PRaiseNode raise__ = this.raise;
                            if (raise__ != null) {
                                if (!(PGuards.isNoValue(valueValue))) {
                                    return ModuleNode.setModuleBuiltin(selfValue_, valueValue, raise__);
                                }
                            }
                        }
                    }
                }
                // Rewriting the state below changes which code paths are valid, so compiled code
                // is invalidated before the interpreter specializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, valueValue);
            }

            /**
             * Cases are tried in the same order as in execute(). The first case whose guards match
             * sets its bit and returns at once. The bit is written only after its cached children
             * are in place.
             */
            private Object executeAndSpecialize(Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (valueValue instanceof PNone) {
                    PNone valueValue_ = (PNone) valueValue;
                    if (selfValue instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                        if ((PGuards.isNoValue(valueValue_))) {
                            state_0 = state_0 | 0x1 /* add-active getModuleType */;
                            this.state_0_ = state_0;
                            return ModuleNode.getModuleType(selfValue_, valueValue_);
                        }
                    }
                    if (selfValue instanceof PythonBuiltinClass) {
                        PythonBuiltinClass selfValue_1_ = (PythonBuiltinClass) selfValue;
                        if ((PGuards.isNoValue(valueValue_))) {
                            state_0 = state_0 | 0x2 /* add-active getModuleBuiltin */;
                            this.state_0_ = state_0;
                            return ModuleNode.getModuleBuiltin(selfValue_1_, valueValue_);
                        }
                    }
                    // This stays null unless the branch that uses it is taken, so the inlined
                    // raise node is only bound to this node on that path.
                    Node inliningTarget__ = null;
                    if (selfValue instanceof PythonClass) {
                        PythonClass selfValue_2_ = (PythonClass) selfValue;
                        if ((PGuards.isNoValue(valueValue_))) {
                            inliningTarget__ = this;
                            ReadAttributeFromObjectNode readAttrNode__ = this.insert(ReadAttributeFromObjectNode.create());
                            // A null cached node cannot be stored, because null in a child field
                            // means "not yet initialized" to the fast path.
                            Objects.requireNonNull(readAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the child's construction before the field store,
                            // and the field store before the state bit. A thread that sees the bit
                            // set then also sees a fully built child.
                            VarHandle.storeStoreFence();
                            this.getModule0_readAttrNode_ = readAttrNode__;
                            state_0 = state_0 | 0x4 /* add-active getModule */;
                            // The bit is published last. Another thread that reads it set will
                            // find getModule0_readAttrNode_ already assigned.
                            this.state_0_ = state_0;
                            return ModuleNode.getModule(selfValue_2_, valueValue_, inliningTarget__, readAttrNode__, INLINED_RAISE_NODE);
                        }
                    }
                }
                if (selfValue instanceof PythonClass) {
                    PythonClass selfValue_3_ = (PythonClass) selfValue;
                    if (!(PGuards.isNoValue(valueValue))) {
                        WriteAttributeToObjectNode writeAttrNode__ = this.insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(writeAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setModule_writeAttrNode_ = writeAttrNode__;
                        state_0 = state_0 | 0x8 /* add-active setModule */;
                        this.state_0_ = state_0;
                        return ModuleNode.setModule(selfValue_3_, valueValue, writeAttrNode__);
                    }
                }
                if (PythonTypes.isNativeClass(selfValue)) {
                    Object selfValue_1_ = (Object) selfValue;
                    PythonNativeClass selfValue_4_ = PythonTypes.asNativeClass(selfValue_1_);
                    Node inliningTarget__1 = null;
                    if (valueValue instanceof PNone) {
                        PNone valueValue_1_ = (PNone) valueValue;
                        if ((PGuards.isNoValue(valueValue_1_))) {
                            // The five children of native getModule are grouped in one data node.
                            // All of them are filled in before the node is published, so the fast
                            // path needs only one null check on getModule1_cache.
                            GetModule1Data s4_ = new GetModule1Data();
                            s4_ = this.insert(s4_);
                            inliningTarget__1 = this;
                            ReadAttributeFromObjectNode readAttr__ = s4_.insert(ReadAttributeFromObjectNode.createForceType());
                            Objects.requireNonNull(readAttr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s4_.readAttr_ = readAttr__;
                            // getFlags is shared between native getModule and setNative. Whichever
                            // runs first creates it, and the other reuses it.
                            GetTypeFlagsNode getFlags__shared = this.getFlags;
                            GetTypeFlagsNode getFlags__1;
                            if (getFlags__shared != null) {
                                getFlags__1 = getFlags__shared;
                            } else {
                                getFlags__1 = s4_.insert(GetTypeFlagsNodeGen.create());
                                // For a shared cache, null is reserved to mean "uninitialized", so
                                // a factory that returns null cannot be told apart from an empty
                                // cache.
                                if (getFlags__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The shared field is only filled if it is still empty, so a node
                            // already used by setNative is never replaced.
                            if (this.getFlags == null) {
                                this.getFlags = getFlags__1;
                            }
                            ReadCharPtrNode getTpNameNode__ = s4_.insert(ReadCharPtrNodeGen.create());
                            Objects.requireNonNull(getTpNameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s4_.getTpNameNode_ = getTpNameNode__;
                            CodePointLengthNode codePointLengthNode__ = s4_.insert(CodePointLengthNode.create());
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s4_.codePointLengthNode_ = codePointLengthNode__;
                            IndexOfCodePointNode indexOfCodePointNode__ = s4_.insert(IndexOfCodePointNode.create());
                            Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s4_.indexOfCodePointNode_ = indexOfCodePointNode__;
                            SubstringNode substringNode__ = s4_.insert(SubstringNode.create());
                            Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s4_.substringNode_ = substringNode__;
                            // This single fence covers every store into s4_, and the getFlags
                            // store above, before the data node and its state bit become visible.
                            VarHandle.storeStoreFence();
                            this.getModule1_cache = s4_;
                            state_0 = state_0 | 0x10 /* add-active getModule (native) */;
                            this.state_0_ = state_0;
                            return ModuleNode.getModule(selfValue_4_, valueValue_1_, inliningTarget__1, readAttr__, getFlags__1, getTpNameNode__, codePointLengthNode__, indexOfCodePointNode__, substringNode__, INLINED_RAISE_NODE);
                        }
                    }
                    // Any value other than the absent marker on a native class is treated as
                    // assignment through setNative.
                    Node inliningTarget__2 = null;
                    if (!(PGuards.isNoValue(valueValue))) {
                        inliningTarget__2 = this;
                        GetTypeFlagsNode getFlags__shared1 = this.getFlags;
                        GetTypeFlagsNode getFlags__3;
                        if (getFlags__shared1 != null) {
                            getFlags__3 = getFlags__shared1;
                        } else {
                            getFlags__3 = this.insert(GetTypeFlagsNodeGen.create());
                            if (getFlags__3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The fence comes before the shared field is published because, on this
                        // path, no later fence covers it.
                        if (this.getFlags == null) {
                            VarHandle.storeStoreFence();
                            this.getFlags = getFlags__3;
                        }
                        WriteAttributeToObjectNode writeAttr__ = this.insert(WriteAttributeToObjectNode.createForceType());
                        Objects.requireNonNull(writeAttr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setNative_writeAttr_ = writeAttr__;
                        state_0 = state_0 | 0x20 /* add-active setNative */;
                        this.state_0_ = state_0;
                        return ModuleNode.setNative(selfValue_4_, valueValue, inliningTarget__2, getFlags__3, writeAttr__, INLINED_RAISE_NODE);
                    }
                }
                // Assigning to a builtin type goes through setModuleType with the shared raise
                // node. What that call then does is decided in ModuleNode.
                if (selfValue instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType selfValue_5_ = (PythonBuiltinClassType) selfValue;
                    if (!(PGuards.isNoValue(valueValue))) {
                        PRaiseNode raise__shared = this.raise;
                        PRaiseNode raise__;
                        if (raise__shared != null) {
                            raise__ = raise__shared;
                        } else {
                            raise__ = this.insert(PRaiseNode.create());
                            if (raise__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raise == null) {
                            VarHandle.storeStoreFence();
                            this.raise = raise__;
                        }
                        state_0 = state_0 | 0x40 /* add-active setModuleType */;
                        this.state_0_ = state_0;
                        return ModuleNode.setModuleType(selfValue_5_, valueValue, raise__);
                    }
                }
                if (selfValue instanceof PythonBuiltinClass) {
                    PythonBuiltinClass selfValue_6_ = (PythonBuiltinClass) selfValue;
                    if (!(PGuards.isNoValue(valueValue))) {
                        PRaiseNode raise__1_shared = this.raise;
                        PRaiseNode raise__1_;
                        if (raise__1_shared != null) {
                            raise__1_ = raise__1_shared;
                        } else {
                            raise__1_ = this.insert(PRaiseNode.create());
                            if (raise__1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raise == null) {
                            VarHandle.storeStoreFence();
                            this.raise = raise__1_;
                        }
                        state_0 = state_0 | 0x80 /* add-active setModuleBuiltin */;
                        this.state_0_ = state_0;
                        return ModuleNode.setModuleBuiltin(selfValue_6_, valueValue, raise__1_);
                    }
                }
                // This is reached only if self is none of the handled class kinds. For example, an
                // object that is neither a managed class, a builtin class or type, nor a native
                // class, in a case the fast path did not already return from.
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }

            /**
             * This is a holder node for the native getModule caches. It is marked DenyReplace so
             * the holder itself cannot be swapped out of the tree.
             */
            @GeneratedBy(TypeBuiltins.ModuleNode.class)
            @DenyReplace
            private static final class GetModule1Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child ReadAttributeFromObjectNode readAttr_;
                @Child ReadCharPtrNode getTpNameNode_;
                @Child CodePointLengthNode codePointLengthNode_;
                @Child IndexOfCodePointNode indexOfCodePointNode_;
                @Child SubstringNode substringNode_;
                GetModule1Data() {
                }
            }

        }
    }

    @GeneratedBy(TypeBuiltins.QualNameNode.class)
    static final class QualNameNodeFactory implements NodeFactory<TypeBuiltins.QualNameNode> {

        private QualNameNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.QualNameNode> getNodeClass() {
            return TypeBuiltins.QualNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two executed children, the class and the value being assigned, or "no
            // value" when reading.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.QualNameNode createNode(Object... args) {
            // The factory takes no constructor arguments. Any argument count other than zero is
            // rejected.
            if (args.length == 0) {
                return QualNameNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.QualNameNode> getInstance() {
            return QUAL_NAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * The factory is stateless, so one shared instance is enough.
         */
        private static final QualNameNodeFactory QUAL_NAME_NODE_FACTORY_INSTANCE = new QualNameNodeFactory();

        @NeverDefault
        public static TypeBuiltins.QualNameNode create() {
            return new QualNameNodeGen();
        }

        @GeneratedBy(TypeBuiltins.QualNameNode.class)
        static final class QualNameNodeGen extends TypeBuiltins.QualNameNode {

            /**
             * The state of the two inlined nodes lives in SetName1Data.setName1_state_0_, not in
             * this node. The cast node owns bits 0 to 7 and the raise node owns bit 8, so the
             * ranges must not overlap.
             */
            private static final InlineSupport.StateField SET_NAME1__QUAL_NAME_NODE_SET_NAME1_STATE_0_UPDATER = InlineSupport.StateField.create(SetName1Data.lookup_(), "setName1_state_0_");
            private static final CastToTruffleStringNode INLINED_SET_NAME1_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            QualNameNodeGen.SET_NAME1__QUAL_NAME_NODE_SET_NAME1_STATE_0_UPDATER.subUpdater(0, 8),
                            InlineSupport.ReferenceField.create(SetName1Data.lookup_(), "setName1_castToStringNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(SetName1Data.lookup_(), "setName1_castToStringNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_NAME1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            QualNameNodeGen.SET_NAME1__QUAL_NAME_NODE_SET_NAME1_STATE_0_UPDATER.subUpdater(8, 1),
                            InlineSupport.ReferenceField.create(SetName1Data.lookup_(), "setName1_raiseNode__field1_", Node.class)));

            @Node.Child private PRaiseNode raiseNode;
            @Node.Child private QualNameNodeGen.SetName1Data setName1_cache;
            @Node.Child private QualNameNodeGen.GetNativeData getNative_cache;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private QualNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object clsValue, Object valValue) {
                // state_0_ records which branches have been activated, one bit each: 0b1 getName
                // for PythonBuiltinClassType, 0b10 getName for PythonManagedClass, 0b100 setName
                // for PythonBuiltinClass, 0b1000 setName for PythonClass, 0b10000 getNative,
                // 0b100000 setNative. A value of 0 means nothing has run yet, so execution goes
                // straight to specialization.
                int state_0 = state_0_;
                if ((state_0 != 0)) {
                    if ((state_0 & 0b11) != 0) {
                        // Both getName branches require a PNone that is also "no value", meaning a
                        // read of the attribute. Any other value means an assignment and is
                        // handled by the setter branches.
                        if (valValue instanceof PNone) {
                            PNone value_ = (PNone) valValue;
                            if ((state_0 & 0b1) != 0 && clsValue instanceof PythonBuiltinClassType) {
                                PythonBuiltinClassType cls_ = (PythonBuiltinClassType) clsValue;
                                if (PGuards.isNoValue(value_)) {
                                    return TypeBuiltins.QualNameNode.getName(cls_, value_);
                                }
                            }
                            if ((state_0 & 0b10) != 0 && clsValue instanceof PythonManagedClass) {
                                PythonManagedClass cls_ = (PythonManagedClass) clsValue;
                                if (PGuards.isNoValue(value_)) {
                                    return TypeBuiltins.QualNameNode.getName(cls_, value_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1100) != 0) {
                        if ((state_0 & 0b100) != 0 && clsValue instanceof PythonBuiltinClass) {
                            PythonBuiltinClass cls_ = (PythonBuiltinClass) clsValue;
                            {
                                // A set bit alone is not trusted. If the shared raiseNode is still
                                // null, the call falls through to executeAndSpecialize, which
                                // creates it.
                                PRaiseNode raiseNode_ = this.raiseNode;
                                if (raiseNode_ != null) {
                                    if (!(PGuards.isNoValue(valValue))) {
                                        return TypeBuiltins.QualNameNode.setName(cls_, valValue, raiseNode_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 && clsValue instanceof PythonClass) {
                            PythonClass cls_ = (PythonClass) clsValue;
                            {
                                QualNameNodeGen.SetName1Data s1_ = this.setName1_cache;
                                if (s1_ != null) {
                                    if (!(PGuards.isNoValue(valValue)) && !(PGuards.isPythonBuiltinClass(cls_))) {
                                        // The inlined nodes keep their fields in SetName1Data, so
                                        // that node must be passed as the inlining target, not
                                        // this.
                                        Node inliningTarget = s1_;
                                        return TypeBuiltins.QualNameNode.setName(cls_, valValue, inliningTarget, INLINED_SET_NAME1_CAST_TO_STRING_NODE_, INLINED_SET_NAME1_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b110000) != 0) {
                        // Native classes are recognised through PythonTypes, not instanceof, so
                        // this group is tested after the managed and builtin kinds.
                        if (PythonTypes.isNativeClass(clsValue)) {
                            PythonNativeClass cls_ = PythonTypes.asNativeClass(clsValue);
                            // Reading needs a PNone that is "no value". Any other value, PNone
                            // included, is treated as an assignment and goes to setNative.
                            if ((state_0 & 0b10000) != 0 && valValue instanceof PNone) {
                                PNone value_ = (PNone) valValue;
                                {
                                    QualNameNodeGen.GetNativeData s2_ = this.getNative_cache;
                                    if (s2_ != null) {
                                        if (PGuards.isNoValue(value_)) {
                                            return TypeBuiltins.QualNameNode.getNative(cls_, value_, s2_.getTypeFlagsNode_, s2_.getHtName_, s2_.getTpNameNode_, s2_.codePointLengthNode_, s2_.indexOfCodePointNode_, s2_.substringNode_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b100000) != 0) {
                                PRaiseNode raiseNode_ = this.raiseNode;
                                if (raiseNode_ != null) {
                                    if (!(PGuards.isNoValue(valValue))) {
                                        return TypeBuiltins.QualNameNode.setNative(cls_, valValue, raiseNode_);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active branch accepted these arguments. The compiled code is invalidated
                // because the state is about to gain a bit, and state_0_ is compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(clsValue, valValue);
            }

            /**
             * The type tests run in a fixed order and the first match wins, setting its bit.
             * PythonBuiltinClass is tested before PythonClass, and the PythonClass branch also
             * excludes builtin classes through its guard. A builtin class with a value therefore
             * always takes the 0b100 path.
             */
            private Object executeAndSpecialize(Object clsValue, Object valValue) {
                int state_0 = state_0_;
                if (valValue instanceof PNone) {
                    PNone value_ = (PNone) valValue;
                    if (clsValue instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType cls_ = (PythonBuiltinClassType) clsValue;
                        if (PGuards.isNoValue(value_)) {
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return TypeBuiltins.QualNameNode.getName(cls_, value_);
                        }
                    }
                    if (clsValue instanceof PythonManagedClass) {
                        PythonManagedClass cls_ = (PythonManagedClass) clsValue;
                        if (PGuards.isNoValue(value_)) {
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return TypeBuiltins.QualNameNode.getName(cls_, value_);
                        }
                    }
                }
                if (clsValue instanceof PythonBuiltinClass) {
                    PythonBuiltinClass cls_ = (PythonBuiltinClass) clsValue;
                    if (!(PGuards.isNoValue(valValue))) {
                        PRaiseNode raiseNode_ = this.raiseNode;
                        // A null raiseNode means "not yet created". That is why a null result from
                        // create() is rejected below: null cannot stand for a real cached value.
                        if (raiseNode_ == null) {
                            raiseNode_ = insert(PRaiseNode.create());
                            if ((raiseNode_) == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for " +
                                                "shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // The fence makes the inserted raise node fully visible before the
                            // field that publishes it is written, so another thread that reads a
                            // non-null raiseNode never sees a half-built node.
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_;
                        }
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return TypeBuiltins.QualNameNode.setName(cls_, valValue, raiseNode_);
                    }
                }
                if (clsValue instanceof PythonClass) {
                    PythonClass cls_ = (PythonClass) clsValue;
                    if (!(PGuards.isNoValue(valValue)) && !(PGuards.isPythonBuiltinClass(cls_))) {
                        // SetName1Data is inserted as a child first, so the inlined cast and raise
                        // nodes get a parent when they write their fields into it.
                        QualNameNodeGen.SetName1Data s1_ = insert(new QualNameNodeGen.SetName1Data());
                        Node inliningTarget = s1_;
                        // Publish the SetName1Data only after it is adopted, and set the state bit
                        // only after the field is written. The fast path tests the bit first and
                        // then still null-checks the cache.
                        VarHandle.storeStoreFence();
                        this.setName1_cache = s1_;
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return TypeBuiltins.QualNameNode.setName(cls_, valValue, inliningTarget, INLINED_SET_NAME1_CAST_TO_STRING_NODE_, INLINED_SET_NAME1_RAISE_NODE_);
                    }
                }
                if (PythonTypes.isNativeClass(clsValue)) {
                    PythonNativeClass cls_ = PythonTypes.asNativeClass(clsValue);
                    if (valValue instanceof PNone) {
                        PNone value_ = (PNone) valValue;
                        if (PGuards.isNoValue(value_)) {
                            QualNameNodeGen.GetNativeData s2_ = insert(new QualNameNodeGen.GetNativeData());
                            {
                                TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = s2_.insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
                                Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a " +
                                                "default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value " +
                                                "or make sure the cache initializer never returns the default value.");
                                s2_.getTypeFlagsNode_ = getTypeFlagsNode__;
                                CStructAccess.ReadObjectNode getHtName__ = s2_.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                                Objects.requireNonNull(getHtName__, "A specialization cache returned a default value. The cache initializer must never return a " +
                                                "default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value " +
                                                "or make sure the cache initializer never returns the default value.");
                                s2_.getHtName_ = getHtName__;
                                CStructAccess.ReadCharPtrNode getTpNameNode__ = s2_.insert(CStructAccessFactory.ReadCharPtrNodeGen.create());
                                Objects.requireNonNull(getTpNameNode__, "A specialization cache returned a default value. The cache initializer must never return a " +
                                                "default value for this cache. Use @Cached(neverDefault=false) " +
                                                "to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.getTpNameNode_ = getTpNameNode__;
                                TruffleString.CodePointLengthNode codePointLengthNode__ = s2_.insert(TruffleString.CodePointLengthNode.create());
                                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a " +
                                                "default value for this cache. Use @Cached(neverDefault=false) " +
                                                "to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.codePointLengthNode_ = codePointLengthNode__;
                                TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = s2_.insert(TruffleString.IndexOfCodePointNode.create());
                                Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a " +
                                                "default value for this cache. Use @Cached(neverDefault=false) " +
                                                "to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.indexOfCodePointNode_ = indexOfCodePointNode__;
                                TruffleString.SubstringNode substringNode__ = s2_.insert(TruffleString.SubstringNode.create());
                                Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a " +
                                                "default value for this cache. Use @Cached(neverDefault=false) " +
                                                "to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.substringNode_ = substringNode__;
                            }
                            // All six child nodes are created and stored before this fence, so a
                            // reader that sees getNative_cache non-null also sees every field
                            // inside it set.
                            VarHandle.storeStoreFence();
                            this.getNative_cache = s2_;
                            state_0 = state_0 | 0b10000;
                            state_0_ = state_0;
                            return TypeBuiltins.QualNameNode.getNative(cls_, value_, s2_.getTypeFlagsNode_, s2_.getHtName_, s2_.getTpNameNode_, s2_.codePointLengthNode_, s2_.indexOfCodePointNode_,
                                            s2_.substringNode_);
                        }
                    }
                    if (!(PGuards.isNoValue(valValue))) {
                        PRaiseNode raiseNode_ = this.raiseNode;
                        if (raiseNode_ == null) {
                            raiseNode_ = insert(PRaiseNode.create());
                            if ((raiseNode_) == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for " +
                                                "shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // This is the same fence-then-publish order as the setName branch.
                            // Both branches share one raiseNode, so whichever activates first
                            // creates it and the other reuses it.
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_;
                        }
                        state_0 = state_0 | 0b100000;
                        state_0_ = state_0;
                        return TypeBuiltins.QualNameNode.setNative(cls_, valValue, raiseNode_);
                    }
                }
                // This is reached only when no branch matches. Examples are a value that is PNone
                // but not "no value" with a managed class, or a cls that is none of the handled
                // kinds.
                throw new UnsupportedSpecializationException(this, null, clsValue, valValue);
            }

            @GeneratedBy(TypeBuiltins.QualNameNode.class)
            @DenyReplace
            private static final class SetName1Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName1_castToStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName1_castToStringNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName1_raiseNode__field1_;

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setName1_state_0_;

                SetName1Data() {
                }

                /**
                 * This lookup has private access to SetName1Data's fields. The StateField and
                 * ReferenceField handles above need that access to reach the inlined nodes'
                 * storage.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * This node holds the cached children used only by getNative. They are created
             * together on first use and never replaced.
             */
            @GeneratedBy(TypeBuiltins.QualNameNode.class)
            @DenyReplace
            private static final class GetNativeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These fields are package-visible so that the fast path in the enclosing node can
                 * read them directly.
                 */
                @Node.Child TypeNodes.GetTypeFlagsNode getTypeFlagsNode_;
                @Node.Child CStructAccess.ReadObjectNode getHtName_;
                @Node.Child CStructAccess.ReadCharPtrNode getTpNameNode_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
                @Node.Child TruffleString.SubstringNode substringNode_;

                GetNativeData() {
                }
            }
        }
    }

    @GeneratedBy(TypeBuiltins.DictoffsetNode.class)
    static final class DictoffsetNodeFactory implements NodeFactory<TypeBuiltins.DictoffsetNode> {

        private DictoffsetNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.DictoffsetNode> getNodeClass() {
            return TypeBuiltins.DictoffsetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one executed child, the type.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.DictoffsetNode createNode(Object... args) {
            if (args.length == 0) {
                return DictoffsetNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.DictoffsetNode> getInstance() {
            return DICTOFFSET_NODE_FACTORY_INSTANCE;
        }

        private static final DictoffsetNodeFactory DICTOFFSET_NODE_FACTORY_INSTANCE = new DictoffsetNodeFactory();

        @NeverDefault
        public static TypeBuiltins.DictoffsetNode create() {
            return new DictoffsetNodeGen();
        }

        @GeneratedBy(TypeBuiltins.DictoffsetNode.class)
        static final class DictoffsetNodeGen extends TypeBuiltins.DictoffsetNode {

            /**
             * The handles are bound to this class's own private fields, so the inlined
             * GetDictOffsetNode keeps its state in this node. It uses only bit 0 of state_0_.
             */
            private static final InlineSupport.StateField STATE_0_DictoffsetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TypeNodes.GetDictOffsetNode INLINED_GET_DICT_OFFSET_NODE_ = TypeNodesFactory.GetDictOffsetNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetDictOffsetNode.class,
                            DictoffsetNodeGen.STATE_0_DictoffsetNode_UPDATER.subUpdater(0, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictOffsetNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictOffsetNode__field2_", Node.class)));

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDictOffsetNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDictOffsetNode__field2_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private DictoffsetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object type) {
                // There is no specialization state to check. Every call goes straight to the
                // inlined GetDictOffsetNode, with this node as the holder of its fields.
                Node inliningTarget = this;
                return getDictoffsetType(type, inliningTarget, INLINED_GET_DICT_OFFSET_NODE_);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.ItemsizeNode.class)
    static final class ItemsizeNodeFactory implements NodeFactory<TypeBuiltins.ItemsizeNode> {

        private ItemsizeNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.ItemsizeNode> getNodeClass() {
            return TypeBuiltins.ItemsizeNode.class;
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
        public TypeBuiltins.ItemsizeNode createNode(Object... args) {
            if (args.length == 0) {
                return ItemsizeNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.ItemsizeNode> getInstance() {
            return ITEMSIZE_NODE_FACTORY_INSTANCE;
        }

        private static final ItemsizeNodeFactory ITEMSIZE_NODE_FACTORY_INSTANCE = new ItemsizeNodeFactory();

        @NeverDefault
        public static TypeBuiltins.ItemsizeNode create() {
            return new ItemsizeNodeGen();
        }

        @GeneratedBy(TypeBuiltins.ItemsizeNode.class)
        static final class ItemsizeNodeGen extends TypeBuiltins.ItemsizeNode {

            /**
             * The inlined GetItemSizeNode uses only bit 0 of state_0_ and a single reference field
             * of this node.
             */
            private static final InlineSupport.StateField STATE_0_ItemsizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TypeNodes.GetItemSizeNode INLINED_GET_ITEMSIZE_NODE_ = TypeNodesFactory.GetItemSizeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetItemSizeNode.class,
                            ItemsizeNodeGen.STATE_0_ItemsizeNode_UPDATER.subUpdater(0, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemsizeNode__field1_", Node.class)));

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemsizeNode__field1_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private ItemsizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object type) {
                // Every call delegates directly, with no guards, and this node is the inlining
                // target for the field handles above.
                Node inliningTarget = this;
                return TypeBuiltins.ItemsizeNode.getItemsizeType(type, inliningTarget, INLINED_GET_ITEMSIZE_NODE_);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.BasicsizeNode.class)
    static final class BasicsizeNodeFactory implements NodeFactory<TypeBuiltins.BasicsizeNode> {

        /**
         * One shared, stateless factory instance is kept. Each node it creates has its own state.
         */
        private static final BasicsizeNodeFactory BASICSIZE_NODE_FACTORY_INSTANCE = new BasicsizeNodeFactory();

        private BasicsizeNodeFactory() {
        }

        @Override
        public TypeBuiltins.BasicsizeNode createNode(Object... arguments) {
            // Only the zero-argument signature declared in getNodeSignatures is accepted. Any
            // other argument count is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<TypeBuiltins.BasicsizeNode> getNodeClass() {
            return TypeBuiltins.BasicsizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is executed with a single argument, the object whose attribute is read.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<TypeBuiltins.BasicsizeNode> getInstance() {
            return BASICSIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.BasicsizeNode create() {
            return new BasicsizeNodeFactory.BasicsizeNodeGen();
        }

        @GeneratedBy(TypeBuiltins.BasicsizeNode.class)
        static final class BasicsizeNodeGen extends TypeBuiltins.BasicsizeNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBasicSizeNode__field1_;

            private static final InlineSupport.StateField STATE_0_BasicsizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined GetBasicSizeNode has no node object of its own. It keeps its state in
             * bit 0 of state_0_ and its child in getBasicSizeNode__field1_.
             */
            private static final TypeNodes.GetBasicSizeNode INLINED_GET_BASIC_SIZE_NODE_ = TypeNodesFactory.GetBasicSizeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBasicSizeNode.class, STATE_0_BasicsizeNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBasicSizeNode__field1_", Node.class)));

            private BasicsizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Inlined nodes read and write their state through this node's fields, so this
                // node is passed as the inlining target.
                Node inliningTarget = this;
                return getBasicsizeType(arg0Value, inliningTarget, INLINED_GET_BASIC_SIZE_NODE_);
            }

        }
    }

    @GeneratedBy(TypeBuiltins.WeakrefOffsetNode.class)
    static final class WeakrefOffsetNodeFactory implements NodeFactory<TypeBuiltins.WeakrefOffsetNode> {

        private static final WeakrefOffsetNodeFactory WEAKREF_OFFSET_NODE_FACTORY_INSTANCE = new WeakrefOffsetNodeFactory();

        private WeakrefOffsetNodeFactory() {
        }

        @Override
        public TypeBuiltins.WeakrefOffsetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<TypeBuiltins.WeakrefOffsetNode> getNodeClass() {
            return TypeBuiltins.WeakrefOffsetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<TypeBuiltins.WeakrefOffsetNode> getInstance() {
            return WEAKREF_OFFSET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.WeakrefOffsetNode create() {
            return new WeakrefOffsetNodeFactory.WeakrefOffsetNodeGen();
        }

        @GeneratedBy(TypeBuiltins.WeakrefOffsetNode.class)
        static final class WeakrefOffsetNodeGen extends TypeBuiltins.WeakrefOffsetNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getWeakListOffsetNode__field1_;

            private static final InlineSupport.StateField STATE_0_WeakrefOffsetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same layout as the basicsize node: bit 0 of state_0_ and one reference field belong
             * to the inlined weak-list-offset node.
             */
            private static final TypeNodes.GetWeakListOffsetNode INLINED_GET_WEAK_LIST_OFFSET_NODE_ = TypeNodesFactory.GetWeakListOffsetNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetWeakListOffsetNode.class, STATE_0_WeakrefOffsetNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getWeakListOffsetNode__field1_", Node.class)));

            private WeakrefOffsetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget = this;
                return get(arg0Value, inliningTarget, INLINED_GET_WEAK_LIST_OFFSET_NODE_);
            }

        }
    }

    @GeneratedBy(TypeBuiltins.FlagsNode.class)
    static final class FlagsNodeFactory implements NodeFactory<TypeBuiltins.FlagsNode> {

        private static final FlagsNodeFactory FLAGS_NODE_FACTORY_INSTANCE = new FlagsNodeFactory();

        private FlagsNodeFactory() {
        }

        @Override
        public TypeBuiltins.FlagsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<TypeBuiltins.FlagsNode> getNodeClass() {
            return TypeBuiltins.FlagsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<TypeBuiltins.FlagsNode> getInstance() {
            return FLAGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.FlagsNode create() {
            return new FlagsNodeFactory.FlagsNodeGen();
        }

        @GeneratedBy(TypeBuiltins.FlagsNode.class)
        static final class FlagsNodeGen extends TypeBuiltins.FlagsNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            @Node.Child private TypeNodes.GetTypeFlagsNode getTypeFlagsNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private static final InlineSupport.StateField STATE_0_FlagsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Layout of state_0_: bit 0 marks the doGeneric specialization, bits 1 to 5 hold the
             * inlined IsTypeNode state and bit 6 holds the lazy raise node. These ranges must not
             * overlap, so changing one width means shifting the later offsets.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_FlagsNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_FlagsNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private FlagsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = this.getTypeFlagsNode_;
                    // The bit and the field are read without ordering between them, so the field
                    // is checked for null as well before it is used.
                    if (getTypeFlagsNode__ != null) {
                        Node inliningTarget = this;
                        return TypeBuiltins.FlagsNode.doGeneric(arg0Value, inliningTarget, INLINED_IS_TYPE_NODE_, getTypeFlagsNode__, INLINED_RAISE_NODE_);
                    }
                }
                // state_0_ is compilation-final, so compiled code must deoptimize before
                // executeAndSpecialize changes it. Otherwise the compiled code would keep the
                // stale state as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget;
                // insert adopts the new node as a child of this node before it is stored.
                TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = this.insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
                // A null here would look the same as an uninitialized cache to the null check in
                // execute, so every call would keep falling back to specialization.
                Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the stores that built the inserted child before the store that
                // publishes it, so a thread that reads getTypeFlagsNode_ without locking never
                // sees a partly built node.
                VarHandle.storeStoreFence();
                this.getTypeFlagsNode_ = getTypeFlagsNode__;
                // The state bit is set only after the field is assigned. The fast path tests this
                // bit first and then the field.
                state_0 = state_0_ = state_0 | 0b1;
                inliningTarget = this;
                return TypeBuiltins.FlagsNode.doGeneric(arg0Value, inliningTarget, INLINED_IS_TYPE_NODE_, getTypeFlagsNode__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for AbstractMethodsNode. It keeps one shared instance, and each node it creates
     * starts with no active specialization.
     */
    @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
    static final class AbstractMethodsNodeFactory implements NodeFactory<TypeBuiltins.AbstractMethodsNode> {

        private static final AbstractMethodsNodeFactory ABSTRACT_METHODS_NODE_FACTORY_INSTANCE = new AbstractMethodsNodeFactory();

        private AbstractMethodsNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.AbstractMethodsNode> getNodeClass() {
            return TypeBuiltins.AbstractMethodsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // This declares two Node-typed execute parameters, while execute also takes a frame.
            // The signature reports only the two value arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TypeBuiltins.AbstractMethodsNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, because the node has no constructor
            // parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.AbstractMethodsNode> getInstance() {
            return ABSTRACT_METHODS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.AbstractMethodsNode create() {
            return new AbstractMethodsNodeGen();
        }

        @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
        static final class AbstractMethodsNodeGen extends TypeBuiltins.AbstractMethodsNode {

            /**
             * Bits 0-3 of state_0_ mark which of the four specializations are active: get, set on
             * a class, delete on a class, and the fallback set. The inlined nodes below take the
             * higher bits, so those four low bits must not be reused.
             */
            private static final InlineSupport.StateField STATE_0_AbstractMethodsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField SET__ABSTRACT_METHODS_NODE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_0_");
            private static final InlineSupport.StateField DELETE__ABSTRACT_METHODS_NODE_DELETE_STATE_0_UPDATER = InlineSupport.StateField.create(DeleteData.lookup_(), "delete_state_0_");
            /**
             * The inlined IsSameTypeNode for get keeps its state in state_0_ bits 4-9 (offset 4,
             * width 6). Its raise node uses bit 10. Changing these ranges means they can overlap
             * each other or the specialization bits.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_GET_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                                            STATE_0_AbstractMethodsNode_UPDATER.subUpdater(4, 6),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get_isSameTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            STATE_0_AbstractMethodsNode_UPDATER.subUpdater(10, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get_raiseNode__field1_", Node.class)));
            /**
             * This state lives in SetData.set_state_0_, not in state_0_. The layout is bits 0-14
             * for the is-true node, 15-20 for the same-type node and 21 for the raise node. Their
             * sum of 22 bits must fit in one int.
             */
            private static final PyObjectIsTrueNode INLINED_SET_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class,
                                            SET__ABSTRACT_METHODS_NODE_SET_STATE_0_UPDATER.subUpdater(0, 15),
                                            InlineSupport.ReferenceField.create(SetData.lookup_(), "set_isTrueNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(SetData.lookup_(), "set_isTrueNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(SetData.lookup_(), "set_isTrueNode__field3_", Node.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_SET_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                                            SET__ABSTRACT_METHODS_NODE_SET_STATE_0_UPDATER.subUpdater(15, 6),
                                            InlineSupport.ReferenceField.create(SetData.lookup_(), "set_isSameTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            SET__ABSTRACT_METHODS_NODE_SET_STATE_0_UPDATER.subUpdater(21, 1),
                                            InlineSupport.ReferenceField.create(SetData.lookup_(), "set_raiseNode__field1_", Node.class)));
            /**
             * Delete state lives in DeleteData.delete_state_0_: bits 0-5 for the same-type node
             * and bit 6 for the raise node.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_DELETE_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                                            DELETE__ABSTRACT_METHODS_NODE_DELETE_STATE_0_UPDATER.subUpdater(0, 6),
                                            InlineSupport.ReferenceField.create(DeleteData.lookup_(), "delete_isSameTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_DELETE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            DELETE__ABSTRACT_METHODS_NODE_DELETE_STATE_0_UPDATER.subUpdater(6, 1),
                                            InlineSupport.ReferenceField.create(DeleteData.lookup_(), "delete_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node get_isSameTypeNode__field1_;
            @Child private ReadAttributeFromObjectNode get_readAttributeFromObjectNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node get_raiseNode__field1_;
            @Child private SetData set_cache;
            @Child private DeleteData delete_cache;
            @Child private PRaiseNode fallback_raiseNode_;

            private AbstractMethodsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object keyValue, Object valueValue) {
                int state_0 = state_0_;
                // A zero mask means no specialization has run yet, so every first call falls
                // through to executeAndSpecialize.
                if ((state_0 & 0b1111) != 0 /* is-active get() || set(VirtualFrame, PythonClass, Object) || delete(PythonClass, DescriptorDeleteMarker) || set(Object, Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active get() */) {
                        // NO_VALUE as the value selects the read path whatever the key is, so this
                        // check comes before any test on the key type.
                        if (valueValue instanceof PNone) {
                            PNone typedValueValue_ = (PNone) valueValue;
                            ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.get_readAttributeFromObjectNode_;
                            if (readAttributeFromObjectNode__ != null) {
                                if ((PGuards.isNoValue(typedValueValue_))) {
                                    return TypeBuiltins.AbstractMethodsNode.get(keyValue, typedValueValue_, this, INLINED_GET_IS_SAME_TYPE_NODE_, readAttributeFromObjectNode__,
                                                    INLINED_GET_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    // Set and delete both need a PythonClass key, so the cast is done once for
                    // both.
                    if ((state_0 & 0b110) != 0 /* is-active set(VirtualFrame, PythonClass, Object) || delete(PythonClass, DescriptorDeleteMarker) */) {
                        if (keyValue instanceof PythonClass) {
                            PythonClass typedKeyValue_ = (PythonClass) keyValue;
                            if ((state_0 & 0b10) != 0 /* is-active set(VirtualFrame, PythonClass, Object) */) {
                                SetData s1_ = this.set_cache;
                                if (s1_ != null) {
                                    // The delete marker is excluded here so that a delete on a
                                    // class reaches the delete specialization instead of being
                                    // stored as a value.
                                    if ((!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue))) {
                                        return TypeBuiltins.AbstractMethodsNode.set(frameValue, typedKeyValue_, valueValue, s1_, INLINED_SET_IS_TRUE_NODE_, INLINED_SET_IS_SAME_TYPE_NODE_,
                                                        s1_.writeAttributeToObjectNode_, INLINED_SET_RAISE_NODE_);
                                    }
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-active delete(PythonClass, DescriptorDeleteMarker) */) {
                                if (valueValue instanceof DescriptorDeleteMarker) {
                                    DescriptorDeleteMarker typedValueValue1_ = (DescriptorDeleteMarker) valueValue;
                                    DeleteData s2_ = this.delete_cache;
                                    if (s2_ != null) {
                                        if ((!PGuards.isNoValue(typedValueValue1_))) {
                                            return TypeBuiltins.AbstractMethodsNode.delete(typedKeyValue_, typedValueValue1_, s2_, INLINED_DELETE_IS_SAME_TYPE_NODE_,
                                                            s2_.readAttributeFromObjectNode_, s2_.writeAttributeToObjectNode_, INLINED_DELETE_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The fallback runs only when fallbackGuard_ confirms that no earlier
                    // specialization could take these arguments.
                    if ((state_0 & 0b1000) != 0 /* is-active set(Object, Object) */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null) {
                            if (fallbackGuard_(state_0, keyValue, valueValue)) {
                                return TypeBuiltins.AbstractMethodsNode.set(keyValue, valueValue, raiseNode__);
                            }
                        }
                    }
                }
                // None of the active specializations matched, so compiled code is dropped and
                // specialization continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, keyValue, valueValue);
            }

            /**
             * Candidates are tried in the same order as in execute: get, set on a class, delete on
             * a class, then the fallback. Each branch creates its cache, publishes it, sets its
             * bit and then runs the call. A new bit is ORed into state_0_, so earlier
             * specializations stay active.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object keyValue, Object valueValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (valueValue instanceof PNone) {
                    PNone typedValueValue_ = (PNone) valueValue;
                    if ((PGuards.isNoValue(typedValueValue_))) {
                        // For get, the inlined nodes keep their state in this node's own fields,
                        // so this node is the inlining target.
                        inliningTarget__ = this;
                        ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                        // A null child would be taken for an unset cache in execute, so a null
                        // from create() is rejected here.
                        Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the fully built child visible before the field that
                        // execute reads. Another thread therefore never sees a cache reference
                        // whose contents are still unset.
                        VarHandle.storeStoreFence();
                        this.get_readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                        state_0 = state_0 | 0b1 /* add-active get() */;
                        state_0_ = state_0;
                        return TypeBuiltins.AbstractMethodsNode.get(keyValue, typedValueValue_, inliningTarget__, INLINED_GET_IS_SAME_TYPE_NODE_, readAttributeFromObjectNode__,
                                        INLINED_GET_RAISE_NODE_);
                    }
                }
                if (keyValue instanceof PythonClass) {
                    PythonClass typedKeyValue_ = (PythonClass) keyValue;
                    Node inliningTarget_1_ = null;
                    // Any value other than NO_VALUE or the delete marker counts as a set. That
                    // includes None and other PNone values.
                    if ((!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue))) {
                        SetData s1_ = this.insert(new SetData());
                        // The inlined set nodes keep their fields in SetData, so SetData, not this
                        // node, is their inlining target.
                        inliningTarget_1_ = s1_;
                        WriteAttributeToObjectNode writeAttributeToObjectNode__ = s1_.insert((WriteAttributeToObjectNode.create()));
                        Objects.requireNonNull(writeAttributeToObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.writeAttributeToObjectNode_ = writeAttributeToObjectNode__;
                        // SetData is filled completely before it is published. execute reads
                        // writeAttributeToObjectNode_ through set_cache with no further null
                        // check.
                        VarHandle.storeStoreFence();
                        this.set_cache = s1_;
                        state_0 = state_0 | 0b10 /* add-active set(VirtualFrame, PythonClass, Object) */;
                        state_0_ = state_0;
                        return TypeBuiltins.AbstractMethodsNode.set(frameValue, typedKeyValue_, valueValue, inliningTarget_1_, INLINED_SET_IS_TRUE_NODE_, INLINED_SET_IS_SAME_TYPE_NODE_,
                                        writeAttributeToObjectNode__, INLINED_SET_RAISE_NODE_);
                    }
                    Node inliningTarget_2_ = null;
                    if (valueValue instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker typedValueValue1_ = (DescriptorDeleteMarker) valueValue;
                        if ((!PGuards.isNoValue(typedValueValue1_))) {
                            DeleteData s2_ = this.insert(new DeleteData());
                            // The delete nodes take their fields from DeleteData, matching the
                            // lookups used for the delete updaters above.
                            inliningTarget_2_ = s2_;
                            ReadAttributeFromObjectNode readAttributeFromObjectNode__1 = s2_.insert((ReadAttributeFromObjectNode.create()));
                            Objects.requireNonNull(readAttributeFromObjectNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.readAttributeFromObjectNode_ = readAttributeFromObjectNode__1;
                            WriteAttributeToObjectNode writeAttributeToObjectNode__1 = s2_.insert((WriteAttributeToObjectNode.create()));
                            Objects.requireNonNull(writeAttributeToObjectNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.writeAttributeToObjectNode_ = writeAttributeToObjectNode__1;
                            // Both children of DeleteData must be set before delete_cache is
                            // published, because execute passes both on without null checks.
                            VarHandle.storeStoreFence();
                            this.delete_cache = s2_;
                            state_0 = state_0 | 0b100 /* add-active delete(PythonClass, DescriptorDeleteMarker) */;
                            state_0_ = state_0;
                            return TypeBuiltins.AbstractMethodsNode.delete(typedKeyValue_, typedValueValue1_, inliningTarget_2_, INLINED_DELETE_IS_SAME_TYPE_NODE_, readAttributeFromObjectNode__1,
                                            writeAttributeToObjectNode__1, INLINED_DELETE_RAISE_NODE_);
                        }
                    }
                }
                // This point is reached for non-class keys that carry a value or the delete
                // marker. It is also reached for a class key with a non-delete-marker PNone that
                // is not NO_VALUE is excluded by the set guard only when it is the delete marker,
                // so in practice for non-class keys.
                PRaiseNode raiseNode__1 = this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__1;
                state_0 = state_0 | 0b1000 /* add-active set(Object, Object) */;
                state_0_ = state_0;
                return TypeBuiltins.AbstractMethodsNode.set(keyValue, valueValue, raiseNode__1);
            }

            /**
             * This returns false whenever get, set on a class or delete on a class would accept
             * the arguments. The fallback must never shadow them.
             */
            private boolean fallbackGuard_(int state_0, Object keyValue, Object valueValue) {
                if (valueValue instanceof PNone) {
                    PNone valueValue_ = (PNone) valueValue;
                    if ((PGuards.isNoValue(valueValue_))) {
                        return false;
                    }
                }
                if (keyValue instanceof PythonClass) {
                    // When set is already active, matching arguments were handled in execute
                    // before the fallback check. The set condition therefore only matters while
                    // set is still inactive.
                    if ((state_0 & 0b10 /* is-active set(VirtualFrame, PythonClass, Object) */) == 0 && (!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue))) {
                        return false;
                    }
                    if (valueValue instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker valueValue_ = (DescriptorDeleteMarker) valueValue;
                        if ((!PGuards.isNoValue(valueValue_))) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
            @DenyReplace
            private static final class SetData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_isTrueNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_isTrueNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_isTrueNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_isSameTypeNode__field1_;
                @Child WriteAttributeToObjectNode writeAttributeToObjectNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_raiseNode__field1_;

                SetData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds the children of the delete specialization: a reader, a writer, and the inlined
             * same-type and raise nodes.
             */
            @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
            @DenyReplace
            private static final class DeleteData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int delete_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node delete_isSameTypeNode__field1_;
                @Child ReadAttributeFromObjectNode readAttributeFromObjectNode_;
                @Child WriteAttributeToObjectNode writeAttributeToObjectNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node delete_raiseNode__field1_;

                DeleteData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

    @GeneratedBy(TypeBuiltins.DirNode.class)
    public static final class DirNodeFactory implements NodeFactory<TypeBuiltins.DirNode> {

        /**
         * A single factory instance serves all requests; it keeps no per-node state.
         */
        private static final DirNodeFactory DIR_NODE_FACTORY_INSTANCE = new DirNodeFactory();

        private DirNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.DirNode> getNodeClass() {
            return TypeBuiltins.DirNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per executed child value; dir receives only the type.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.DirNode createNode(Object... arguments) {
            // Only the no-argument signature exists, as getNodeSignatures declares, so any
            // argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.DirNode> getInstance() {
            return DIR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.DirNode create() {
            return new DirNodeGen();
        }

        @GeneratedBy(TypeBuiltins.DirNode.class)
        public static final class DirNodeGen extends TypeBuiltins.DirNode {

            private static final InlineSupport.StateField STATE_0_DirNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_DirNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined lookup node is one static instance shared by every DirNodeGen. Its state
             * lives in each instance: bits 1 to 5 of state_0_ and the eight lookupAttrNode__field
             * fields. That is why dir is always passed this node as root. Bit 0 stays reserved for
             * this node's own dir specialization.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            DirNodeGen.STATE_0_DirNode_UPDATER.subUpdater(1, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field8_", Node.class)));
            /**
             * The to-array node needs 28 state bits, more than fit beside the lookup node's bits.
             * It therefore gets bits 0 to 27 of state_1_ to itself, plus its three child fields.
             */
            private static final SequenceStorageNodes.ToArrayNode INLINED_TO_ARRAY_NODE_ = SequenceStorageNodesFactory.ToArrayNodeGen.inline(InlineSupport.InlineTarget.create(
                            SequenceStorageNodes.ToArrayNode.class,
                            DirNodeGen.STATE_1_DirNode_UPDATER.subUpdater(0, 28),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArrayNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArrayNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArrayNode__field3_", Node.class)));

            /**
             * Compiled code treats these ints as constants. Every change to them is preceded by
             * transferToInterpreterAndInvalidate, which drops code that assumed the old value.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field8_;
            @Node.Child private CallNode callNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toArrayNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toArrayNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toArrayNode__field3_;
            @Node.Child private GetAttributeNode.GetFixedAttributeNode getBasesNode_;
            @Node.Child private PythonObjectFactory factory_;

            private DirNodeGen() {
            }

            @Override
            public PSet execute(VirtualFrame frame, Object type) {
                int stateLocal = this.state_0_;
                // The fast path needs bit 0 and all three cached children. If any child is
                // missing, control falls through to specialization, which creates fresh ones.
                if ((stateLocal & 0b1) != 0) {
                    CallNode callNode1 = this.callNode_;
                    if (callNode1 != null) {
                        GetAttributeNode.GetFixedAttributeNode getBasesNode1 = this.getBasesNode_;
                        if (getBasesNode1 != null) {
                            PythonObjectFactory factory1 = this.factory_;
                            if (factory1 != null) {
                                // The inlined nodes act on this node's fields, so this node is
                                // passed as their root.
                                Node root = this;
                                return TypeBuiltins.DirNode.dir(frame, type, root, INLINED_LOOKUP_ATTR_NODE_, callNode1, INLINED_TO_ARRAY_NODE_, getBasesNode1, factory1);
                            }
                        }
                    }
                }
                // Leave compiled code before specializing, because the state and children about to
                // be written are compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(frame, type);
            }

            private PSet executeAndSpecialize(VirtualFrame frame, Object typeObj) {
                // Start from the current state so that bits 1 to 5, owned by the lookup node, are
                // kept when bit 0 is added.
                int style = this.state_0_;
                Node root = this;
                // insert adopts the new node as a child of this one. A null result is refused
                // because a null field is what marks the cache as not yet created.
                CallNode callNode1 = this.insert(CallNode.create());
                Objects.requireNonNull(callNode1,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before its publication. A thread that
                // reads the non-null field then sees a fully built node.
                VarHandle.storeStoreFence();
                this.callNode_ = callNode1;
                GetAttributeNode.GetFixedAttributeNode getBasesNode1 = this.insert(createGetAttrNode());
                Objects.requireNonNull(getBasesNode1,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getBasesNode_ = getBasesNode1;
                PythonObjectFactory factory1 = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory1,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory1;
                // The state bit is written last, after all three children are stored.
                style |= 0b1;
                this.state_0_ = style;
                return TypeBuiltins.DirNode.dir(frame, typeObj, root, INLINED_LOOKUP_ATTR_NODE_, callNode1, INLINED_TO_ARRAY_NODE_, getBasesNode1, factory1);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<TypeBuiltins.OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.OrNode> getNodeClass() {
            return TypeBuiltins.OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values: self and other.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.OrNode createNode(Object... arguments) {
            // Only the no-argument signature exists, so any argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        @GeneratedBy(TypeBuiltins.OrNode.class)
        static final class OrNodeGen extends TypeBuiltins.OrNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private GenericTypeNodes.UnionTypeOrNode orNode_;

            private OrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object self, Object other) {
                int stateLocal = this.state_0_;
                // OrNode has a single specialization, so any non-zero state means union is active.
                if (stateLocal != 0) {
                    GenericTypeNodes.UnionTypeOrNode orNode1 = this.orNode_;
                    if (orNode1 != null) {
                        return union(self, other, orNode1);
                    }
                }
                // Leave compiled code before creating the child and changing the compilation-final
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(self, other);
            }

            private Object executeAndSpecialize(Object self, Object other) {
                int style = this.state_0_;
                // A null result is refused because a null field marks the cache as not yet
                // created.
                GenericTypeNodes.UnionTypeOrNode orNode1 = this.insert(GenericTypeNodesFactory.UnionTypeOrNodeGen.create());
                Objects.requireNonNull(orNode1,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the fully built child before the field becomes non-null.
                VarHandle.storeStoreFence();
                this.orNode_ = orNode1;
                style |= 0b1;
                this.state_0_ = style;
                return union(self, other, orNode1);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.AnnotationsNode.class)
    static final class AnnotationsNodeFactory implements NodeFactory<TypeBuiltins.AnnotationsNode> {

        private static final AnnotationsNodeFactory ANNOTATIONS_NODE_FACTORY_INSTANCE = new AnnotationsNodeFactory();

        private AnnotationsNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.AnnotationsNode> getNodeClass() {
            return TypeBuiltins.AnnotationsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed values: the object and the value, which may be NoValue or the delete
            // marker.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.AnnotationsNode createNode(Object... arguments) {
            // Only the no-argument signature exists, so any argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.AnnotationsNode> getInstance() {
            return ANNOTATIONS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.AnnotationsNode create() {
            return new AnnotationsNodeGen();
        }

        @GeneratedBy(TypeBuiltins.AnnotationsNode.class)
        static final class AnnotationsNodeGen extends TypeBuiltins.AnnotationsNode {

            /**
             * Both updaters address the same state_0_ field. Bits 0, 1 and 2 select get, delete
             * and set. Bit 5 belongs to the lazily created raise node shared by delete and set.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_0_AnnotationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            AnnotationsNodeGen.STATE_0_UPDATER.subUpdater(5, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
            /**
             * Bits 3 and 4 hold the lazily created factory and raise node, which only get uses.
             */
            private static final PythonObjectFactory.Lazy INLINED_GET_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class,
                            AnnotationsNodeGen.STATE_0_AnnotationsNode_UPDATER.subUpdater(3, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get_factory__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            AnnotationsNodeGen.STATE_0_AnnotationsNode_UPDATER.subUpdater(4, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * read is shared by get and delete, and write by all three specializations. Each is
             * created once and never replaced when a later specialization is activated.
             */
            @Node.Child private ReadAttributeFromObjectNode read;
            @Node.Child private WriteAttributeToObjectNode write;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node get_factory__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node get_raiseNode__field1_;

            private AnnotationsNodeGen() {
            }

            // The set specialization applies only where neither get nor delete does.
            private boolean fallbackGuard_(int state_0, Object object, Object value) {
                // A NoValue or delete-marker value is turned away only while its own
                // specialization is still inactive. The call then reaches specialization and
                // activates get or delete. Once that bit is set, the earlier branch in execute has
                // already taken such a value.
                if (((state_0 & 0b1) == 0) && (PGuards.isNoValue(value))) {
                    return false;
                }
                if (((state_0 & 0b10) == 0) && (PGuards.isDeleteMarker(value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frame, Object object, Object value) {
                // The value selects the operation: NoValue means read, the delete marker means
                // delete, and anything else is an assignment.
                int stateLocal = this.state_0_;
                // Only bits 0 to 2 are specializations. Bits 3 to 5 belong to the lazy nodes and
                // do not enable any fast path.
                if ((stateLocal & 0b111) != 0) {
                    if ((stateLocal & 0b1) != 0) {
                        ReadAttributeFromObjectNode read2 = this.read;
                        if (read2 != null) {
                            WriteAttributeToObjectNode write2 = this.write;
                            if (write2 != null && PGuards.isNoValue(value)) {
                                Node root = this;
                                return TypeBuiltins.AnnotationsNode.get(object, value, root, read2, write2, INLINED_GET_FACTORY_, INLINED_GET_RAISE_NODE_);
                            }
                        }
                    }
                    if ((stateLocal & 0b10) != 0) {
                        ReadAttributeFromObjectNode read3 = this.read;
                        if (read3 != null) {
                            WriteAttributeToObjectNode write3 = this.write;
                            if (write3 != null && PGuards.isDeleteMarker(value)) {
                                Node root1 = this;
                                return TypeBuiltins.AnnotationsNode.delete(object, value, root1, read3, write3, INLINED_RAISE_NODE);
                            }
                        }
                    }
                    // set is tried last, and its guard keeps it from taking a value meant for get
                    // or delete.
                    if ((stateLocal & 0b100) != 0) {
                        WriteAttributeToObjectNode write4 = this.write;
                        if (write4 != null) {
                            Node root2 = this;
                            if (this.fallbackGuard_(stateLocal, object, value)) {
                                return TypeBuiltins.AnnotationsNode.set(object, value, root2, write4, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(object, value);
            }

            private Object executeAndSpecialize(Object object, Object value) {
                int style = this.state_0_;
                Node root = null;
                // Checked in the same order as execute: get, then delete, then set for every other
                // value.
                if (PGuards.isNoValue(value)) {
                    root = this;
                    ReadAttributeFromObjectNode readObj = this.read;
                    ReadAttributeFromObjectNode read2;
                    if (readObj != null) {
                        read2 = readObj;
                    } else {
                        read2 = this.insert(ReadAttributeFromObjectNode.create());
                        // Null is refused because, for a shared cache, it could not be told apart
                        // from a node not yet created.
                        if (read2 == null) {
                            throw new IllegalStateException(
                                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Store only when the field is still empty, so a node already used by another
                    // specialization is never replaced. A node created here after another thread
                    // filled the field is dropped.
                    if (this.read == null) {
                        VarHandle.storeStoreFence();
                        this.read = read2;
                    }
                    WriteAttributeToObjectNode writeObj = this.write;
                    WriteAttributeToObjectNode write2;
                    if (writeObj != null) {
                        write2 = writeObj;
                    } else {
                        write2 = this.insert(WriteAttributeToObjectNode.create());
                        if (write2 == null) {
                            throw new IllegalStateException(
                                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.write == null) {
                        VarHandle.storeStoreFence();
                        this.write = write2;
                    }
                    // The bit is set only after both shared children are stored.
                    style |= 0b1;
                    this.state_0_ = style;
                    return TypeBuiltins.AnnotationsNode.get(object, value, root, read2, write2, INLINED_GET_FACTORY_, INLINED_GET_RAISE_NODE_);
                }
                Node root1 = null;
                if (PGuards.isDeleteMarker(value)) {
                    root1 = this;
                    ReadAttributeFromObjectNode readObj1 = this.read;
                    ReadAttributeFromObjectNode read3;
                    if (readObj1 != null) {
                        read3 = readObj1;
                    } else {
                        read3 = this.insert(ReadAttributeFromObjectNode.create());
                        if (read3 == null) {
                            throw new IllegalStateException(
                                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.read == null) {
                        VarHandle.storeStoreFence();
                        this.read = read3;
                    }
                    WriteAttributeToObjectNode writeObj1 = this.write;
                    WriteAttributeToObjectNode write3;
                    if (writeObj1 != null) {
                        write3 = writeObj1;
                    } else {
                        write3 = this.insert(WriteAttributeToObjectNode.create());
                        if (write3 == null) {
                            throw new IllegalStateException(
                                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.write == null) {
                        VarHandle.storeStoreFence();
                        this.write = write3;
                    }
                    style |= 0b10;
                    this.state_0_ = style;
                    return TypeBuiltins.AnnotationsNode.delete(object, value, root1, read3, write3, INLINED_RAISE_NODE);
                }
                // Any value that is neither NoValue nor a delete marker is an assignment, and only
                // the write node is needed for it.
                Node root2 = null;
                root2 = this;
                WriteAttributeToObjectNode writeObj2 = this.write;
                WriteAttributeToObjectNode write4;
                if (writeObj2 != null) {
                    write4 = writeObj2;
                } else {
                    write4 = this.insert(WriteAttributeToObjectNode.create());
                    if (write4 == null) {
                        throw new IllegalStateException(
                                        "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.write == null) {
                    VarHandle.storeStoreFence();
                    this.write = write4;
                }
                // Existing bits are kept, so get and delete remain active alongside set.
                style |= 0b100;
                this.state_0_ = style;
                return TypeBuiltins.AnnotationsNode.set(object, value, root2, write4, INLINED_RAISE_NODE);
            }
        }
    }

    @GeneratedBy(TypeBuiltins.TextSignatureNode.class)
    static final class TextSignatureNodeFactory implements NodeFactory<TypeBuiltins.TextSignatureNode> {

        private TextSignatureNodeFactory() {
        }

        /**
         * Shared by every caller of getInstance; the private constructor keeps this the only
         * instance.
         */
        private static final TextSignatureNodeFactory TEXT_SIGNATURE_NODE_FACTORY_INSTANCE = new TextSignatureNodeFactory();

        @Override
        public Class<TypeBuiltins.TextSignatureNode> getNodeClass() {
            return TypeBuiltins.TextSignatureNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single argument that execute receives besides the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.TextSignatureNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty signature from
            // getNodeSignatures; any argument throws.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.TextSignatureNode> getInstance() {
            return TEXT_SIGNATURE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.TextSignatureNode create() {
            return new TextSignatureNodeGen();
        }

        @GeneratedBy(TypeBuiltins.TextSignatureNode.class)
        static final class TextSignatureNodeGen extends TypeBuiltins.TextSignatureNode {

            private TextSignatureNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                return TypeBuiltins.TextSignatureNode.signature(arg0);
            }
        }

    }
}
