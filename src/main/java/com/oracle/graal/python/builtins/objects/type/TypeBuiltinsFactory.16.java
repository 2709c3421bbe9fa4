package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.set.PSet;
import com.oracle.graal.python.builtins.objects.types.GenericTypeNodes;
import com.oracle.graal.python.builtins.objects.types.GenericTypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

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
}
