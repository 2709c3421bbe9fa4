/*
 * Builds the Truffle nodes that run the Python IO base methods, whose logic sits in methods of the
 * IOBaseBuiltins node classes. getFactories returns one singleton factory per builtin. Each
 * factory checks its create arguments and builds a node. That node's execute method tests the
 * argument type, sets a specialization bit in an int state field on first use, and then forwards
 * to the IOBaseBuiltins method together with its helper nodes. Inlined helpers are static objects
 * shared by all instances of a node class. Their per-node state lives in non-overlapping bit
 * ranges of the host's state ints and in the host's reference fields.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyErrChainExceptions;
import com.oracle.graal.python.lib.PyErrChainExceptionsNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.IsNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static members: the nested factories, the two inline-only helper builders and the
 * buffer library factory below. Nothing here keeps per-call or per-node state.
 */
@GeneratedBy(IOBaseBuiltins.class)
public final class IOBaseBuiltinsFactory {

    /**
     * Resolved once when the class initializes and then shared. Its only use is in
     * ReadlineNodeGen.executeAndSpecialize, which asks it for a dispatched library with a limit of
     * one.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the 22 builtin factories in a fixed order, from closed to readlines. The helper
     * classes for the closed check and the boolean method check are not listed. They have no
     * factory and exist only as inlined parts of other nodes.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // Each getInstance returns a static singleton, so every call builds a new unmodifiable
        // list over the same factory objects. Because the array is of the raw NodeFactory type,
        // the conversion to the declared wildcard list type is unchecked.
        return List.of(new NodeFactory[]{ClosedNodeFactory.getInstance(), SeekableNodeFactory.getInstance(),
                        ReadableNodeFactory.getInstance(), WritableNodeFactory.getInstance(),
                        CheckClosedNodeFactory.getInstance(), CheckSeekableNodeFactory.getInstance(),
                        CheckReadableNodeFactory.getInstance(), CheckWritableNodeFactory.getInstance(),
                        CloseNodeFactory.getInstance(), FlushNodeFactory.getInstance(), SeekNodeFactory.getInstance(),
                        TruncateNodeFactory.getInstance(), TellNodeFactory.getInstance(), EnterNodeFactory.getInstance(),
                        ExitNodeFactory.getInstance(), FilenoNodeFactory.getInstance(), IsattyNodeFactory.getInstance(),
                        IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), WriteLinesNodeFactory.getInstance(),
                        ReadlineNodeFactory.getInstance(), ReadlinesNodeFactory.getInstance()});
    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.ClosedNode}.
     */
    @GeneratedBy(IOBaseBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<IOBaseBuiltins.ClosedNode> {

        /**
         * The single shared factory. The private constructor below keeps it the only instance, and
         * getInstance hands it out.
         */
        private static final ClosedNodeFactory INSTANCE = new ClosedNodeFactory();

        private ClosedNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.ClosedNode> getNodeClass() {
            // Reports the abstract builtin class rather than ClosedNodeGen, so callers that
            // inspect the node type see the declared builtin.
            return IOBaseBuiltins.ClosedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one plain Node entry because the receiver reaches this node as the self
            // argument of execute, not through a child node that reads it from the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, matching create() and the zero-length check in createNode.
            return List.of(
                    List.of());
        }

        /**
         * Package-private accessor; getFactories uses it to collect this factory.
         */
        static NodeFactory<IOBaseBuiltins.ClosedNode> getInstance() {
            return INSTANCE;
        }

        /**
         * Builds a fresh, unspecialized node with all state bits clear. NeverDefault marks that
         * the result is never null, so a cache that uses this method needs no null check for an
         * empty slot.
         */
        @NeverDefault
        public static IOBaseBuiltins.ClosedNode create() {
            return new ClosedNodeGen();
        }

        @Override
        public IOBaseBuiltins.ClosedNode createNode(Object... arguments) {
            // Only an empty argument array is accepted. For example, createNode(someNode) with one
            // argument ends in IllegalArgumentException; the extra argument is not silently
            // ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * The specialized node has a single specialization, for PythonObject receivers. It
         * delegates to the static closed method and passes an inlined attribute lookup whose state
         * is stored in this node object.
         */
        @GeneratedBy(IOBaseBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends IOBaseBuiltins.ClosedNode {

            /**
             * Field descriptor for state_0_, created from a lookup inside this class. It lets the
             * shared inlined helper read and write bit ranges of that int on any ClosedNodeGen
             * instance.
             */
            private static final InlineSupport.StateField STATE_0_ClosedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined attribute lookup that uses bits 1 to 5 of state_0_ and the eight
             * lookup__field slots. subUpdater takes a start bit and a width, here 1 and 5. Bit 0
             * stays free for this node's own specialization flag. Because the object is static,
             * all ClosedNodeGen instances share it, and execute passes this as the inlining
             * target.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_ClosedNode_UPDATER.subUpdater(1, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));

            /**
             * Bit 0 records that the PythonObject specialization is active, and bits 1 to 5 belong
             * to the inlined lookup. CompilationFinal lets compiled code fold the value, so the
             * field is written only on the slow path, after invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The eight lookup__field slots belong to the inlined lookup helper and are reached
             * only through the reference descriptors above. Their names must match the strings
             * passed to ReferenceField.create. Because they are Child fields, nodes stored in them
             * are adopted by this node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;

            private ClosedNodeGen() {
            }

            /**
             * Fast path: once bit 0 is set, a PythonObject receiver goes straight to closed.
             * Anything else drops to the slow path, and so does the first call on a fresh node,
             * whose state is zero.
             */
            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        // The helper gets this node as its inlining target. It therefore reads its
                        // state bits and child slots from this instance, not from the shared
                        // static object.
                        Node inliningTarget__ = this;
                        return IOBaseBuiltins.ClosedNode.closed(frameValue, selfCast_, inliningTarget__, INLINED_LOOKUP_);
                    }
                }
                // Leaves compiled code and invalidates it before the state changes. Compiled code
                // has folded the old state_0_ value and would otherwise never see the new bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * Slow path. The only specialization is for PythonObject, and its boolean result is
             * boxed by execute. A receiver of any other type leaves state_0_ untouched and throws,
             * so such calls come back here each time.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    inliningTarget__ = this;
                    // The bit is stored before closed runs, so the next call takes the fast path
                    // even if this call raises a Python exception.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.ClosedNode.closed(frameValue, selfCast_, inliningTarget__, INLINED_LOOKUP_);
                }
                // No child node produced the value, so the child array is null. The exception
                // carries this node and the rejected receiver.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.SeekableNode}.
     */
    @GeneratedBy(IOBaseBuiltins.SeekableNode.class)
    static final class SeekableNodeFactory implements NodeFactory<IOBaseBuiltins.SeekableNode> {

        /**
         * Singleton factory for seekable, built like the closed factory: no create arguments, and
         * the receiver is passed directly to execute.
         */
        private static final SeekableNodeFactory INSTANCE = new SeekableNodeFactory();

        private SeekableNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.SeekableNode> getNodeClass() {
            return IOBaseBuiltins.SeekableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // As for closed, a single Node entry stands for the directly passed receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        static NodeFactory<IOBaseBuiltins.SeekableNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.SeekableNode create() {
            return new SeekableNodeGen();
        }

        @Override
        public IOBaseBuiltins.SeekableNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Unlike ClosedNodeGen, this node has no helper nodes. seekable takes only the receiver,
         * so the state int is the node's whole cached state.
         */
        @GeneratedBy(IOBaseBuiltins.SeekableNode.class)
        static final class SeekableNodeGen extends IOBaseBuiltins.SeekableNode {

            /**
             * Only bit 0 is ever set, and it marks the PythonObject specialization. No inlined
             * helper shares this int.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private SeekableNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                // Testing state_0 != 0 is equivalent to testing bit 0 here, because no other bit
                // is ever written.
                if (state_0 != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        return IOBaseBuiltins.SeekableNode.seekable(selfCast_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Slow path: sets the flag and calls seekable. A receiver that is not a PythonObject
             * throws and leaves the flag clear, so it returns here on every call.
             */
            private boolean executeAndSpecialize(java.lang.Object self) {
                int state_0 = state_0_;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.SeekableNode.seekable(selfCast_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.ReadableNode}.
     */
    @GeneratedBy(IOBaseBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<IOBaseBuiltins.ReadableNode> {

        /**
         * Singleton factory for readable, built the same way as the seekable factory.
         */
        private static final ReadableNodeFactory INSTANCE = new ReadableNodeFactory();

        private ReadableNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.ReadableNode> getNodeClass() {
            return IOBaseBuiltins.ReadableNode.class;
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

        static NodeFactory<IOBaseBuiltins.ReadableNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.ReadableNode create() {
            return new ReadableNodeGen();
        }

        @Override
        public IOBaseBuiltins.ReadableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Same one-flag layout as SeekableNodeGen, delegating to the static readable method
         * without any helper nodes.
         */
        @GeneratedBy(IOBaseBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends IOBaseBuiltins.ReadableNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReadableNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                // Nonzero state means the PythonObject specialization is active, since bit 0 is
                // the only bit used.
                if (state_0 != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        return IOBaseBuiltins.ReadableNode.readable(selfCast_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Sets bit 0 before delegating. A receiver that is not a PythonObject ends in
             * UnsupportedSpecializationException and leaves the state clear.
             */
            private boolean executeAndSpecialize(java.lang.Object self) {
                int state_0 = state_0_;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.ReadableNode.readable(selfCast_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.WritableNode}.
     */
    @GeneratedBy(IOBaseBuiltins.WritableNode.class)
    static final class WritableNodeFactory implements NodeFactory<IOBaseBuiltins.WritableNode> {

        /**
         * Singleton factory for writable: zero create arguments, and the receiver is passed to
         * execute.
         */
        private static final WritableNodeFactory INSTANCE = new WritableNodeFactory();

        private WritableNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.WritableNode> getNodeClass() {
            return IOBaseBuiltins.WritableNode.class;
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

        static NodeFactory<IOBaseBuiltins.WritableNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.WritableNode create() {
            return new WritableNodeGen();
        }

        @Override
        public IOBaseBuiltins.WritableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Same one-flag layout as the readable and seekable nodes, delegating to the static
         * writable method.
         */
        @GeneratedBy(IOBaseBuiltins.WritableNode.class)
        static final class WritableNodeGen extends IOBaseBuiltins.WritableNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private WritableNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                // A nonzero state can only be bit 0, the PythonObject flag.
                if (state_0 != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        return IOBaseBuiltins.WritableNode.writable(selfCast_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Sets the flag and delegates. Other receiver types throw without changing state.
             */
            private boolean executeAndSpecialize(java.lang.Object self) {
                int state_0 = state_0_;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.WritableNode.writable(selfCast_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Creates inlined instances of node {@link IOBaseBuiltins.CheckClosedHelperNode}.
     */
    @GeneratedBy(IOBaseBuiltins.CheckClosedHelperNode.class)
    static final class CheckClosedHelperNodeGen {

        /**
         * Builds the helper over fields supplied by the host: one 18-bit state slice and six Node
         * reference fields, in the order the RequiredFields annotation lists them.
         * CheckClosedNodeGen, EnterNodeGen, IsattyNodeGen, IterNodeGen and WriteLinesNodeGen each
         * pass bits 1 to 18 of their own state_0_ and six slots named after the helper.
         */
        @NeverDefault
        public static IOBaseBuiltins.CheckClosedHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 18, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // Returns a new Inlined object on each call. The hosts call this once from a static
            // initializer, so each host class has one helper object shared by all its instances.
            return new CheckClosedHelperNodeGen.Inlined(target);
        }

        /**
         * The helper object is shared and is never part of a node tree. UnadoptableNode keeps it
         * from being adopted and DenyReplace forbids replacing it. All mutable data lives in the
         * host node passed to execute.
         */
        @GeneratedBy(IOBaseBuiltins.CheckClosedHelperNode.class)
        @DenyReplace
        private static final class Inlined extends IOBaseBuiltins.CheckClosedHelperNode implements UnadoptableNode {

            /**
             * Descriptor for the host's 18-bit slice, which the three nested helpers below divide
             * among themselves.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Two reference slots for the attribute getter, three for the truth test and one for
             * the lazy raise node, matching indices 1 to 6 of the target.
             */
            private final InlineSupport.ReferenceField<Node> getAttr__field1_;
            private final InlineSupport.ReferenceField<Node> getAttr__field2_;
            private final InlineSupport.ReferenceField<Node> isTrueNode__field1_;
            private final InlineSupport.ReferenceField<Node> isTrueNode__field2_;
            private final InlineSupport.ReferenceField<Node> isTrueNode__field3_;
            private final InlineSupport.ReferenceField<Node> lazyRaiseNode__field1_;

            /**
             * The nested inlined helpers are created once in the constructor and reused for every
             * host instance.
             */
            private final PyObjectGetAttr getAttr_;
            private final PyObjectIsTrueNode isTrueNode_;
            private final PRaiseNode.Lazy lazyRaiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IOBaseBuiltins.CheckClosedHelperNode.class);
                // Index 0 of the target is the state field, and reference fields follow from index
                // 1 in declaration order. Reordering the RequiredFields entries would bind the
                // wrong slots.
                this.state_0_ = target.getState(0, 18);
                this.getAttr__field1_ = target.getReference(1, Node.class);
                this.getAttr__field2_ = target.getReference(2, Node.class);
                this.isTrueNode__field1_ = target.getReference(3, Node.class);
                this.isTrueNode__field2_ = target.getReference(4, Node.class);
                this.isTrueNode__field3_ = target.getReference(5, Node.class);
                this.lazyRaiseNode__field1_ = target.getReference(6, Node.class);

                // Within the 18 bits, the getter takes bits 0 to 1, the truth test 2 to 16 and the
                // lazy raise node bit 17, so 2 + 15 + 1 = 18. In a host that places the slice at
                // offset 1, these become host bits 1 to 2, 3 to 17 and 18.
                this.getAttr_ = PyObjectGetAttrNodeGen.inline(//
                                InlineSupport.InlineTarget.create(PyObjectGetAttr.class, this.state_0_.subUpdater(0, 2), this.getAttr__field1_, this.getAttr__field2_));
                this.isTrueNode_ = PyObjectIsTrueNodeGen.inline(//
                                InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, this.state_0_.subUpdater(2, 15), this.isTrueNode__field1_, this.isTrueNode__field2_, this.isTrueNode__field3_));
                this.lazyRaiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(//
                                InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, this.state_0_.subUpdater(17, 1), this.lazyRaiseNode__field1_));
            }

            @Override
            PNone execute(VirtualFrame frameValue, Node node, PythonObject obj) {
                // This helper has no specialization bit of its own, so execute goes straight to
                // doIt. The assert runs only with assertions enabled; it checks that the given
                // node really carries the fields this helper was built with.
                assert InlineSupport.validate(node, state_0_, getAttr__field1_, getAttr__field2_, state_0_, isTrueNode__field1_, isTrueNode__field2_, isTrueNode__field3_, state_0_, lazyRaiseNode__field1_);
                // The host node is passed on as node, so that the nested helpers resolve their
                // state on it.
                return IOBaseBuiltins.CheckClosedHelperNode.doIt(frameValue, node, obj, getAttr_, isTrueNode_, lazyRaiseNode_);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.CheckClosedNode}.
     */
    @GeneratedBy(IOBaseBuiltins.CheckClosedNode.class)
    static final class CheckClosedNodeFactory implements NodeFactory<IOBaseBuiltins.CheckClosedNode> {

        /**
         * Singleton factory for the closed-check builtin, with no create arguments.
         */
        private static final CheckClosedNodeFactory INSTANCE = new CheckClosedNodeFactory();

        private CheckClosedNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.CheckClosedNode> getNodeClass() {
            return IOBaseBuiltins.CheckClosedNode.class;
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

        static NodeFactory<IOBaseBuiltins.CheckClosedNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.CheckClosedNode create() {
            return new CheckClosedNodeGen();
        }

        @Override
        public IOBaseBuiltins.CheckClosedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for the closed check. It has one PythonObject specialization, which hands the
         * receiver and the inlined closed-check helper to doCheckClosed.
         */
        @GeneratedBy(IOBaseBuiltins.CheckClosedNode.class)
        static final class CheckClosedNodeGen extends IOBaseBuiltins.CheckClosedNode {

            private static final InlineSupport.StateField STATE_0_CheckClosedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The helper is placed at bits 1 to 18 of state_0_, right after this node's own flag
             * at bit 0, and uses the six helper__field slots as its references.
             */
            private static final IOBaseBuiltins.CheckClosedHelperNode INLINED_HELPER_ = CheckClosedHelperNodeGen.inline(//
                            InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckClosedHelperNode.class, STATE_0_CheckClosedNode_UPDATER.subUpdater(1, 18),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field6_", Node.class)));

            /**
             * Layout: bit 0 is the PythonObject specialization and bits 1 to 18 are the inlined
             * closed check. Inside that range, the getter, truth test and raise parts sit at 1 to
             * 2, 3 to 17 and 18.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Storage for the helper's getter, truth-test and raise children, in that order. The
             * names must match the strings in the ReferenceField.create calls above.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field6_;

            private CheckClosedNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        Node inliningTarget__ = this;
                        // doCheckClosed comes from the CheckClosedNode superclass. It receives the
                        // shared helper plus this node as inlining target.
                        return doCheckClosed(frameValue, selfCast_, inliningTarget__, INLINED_HELPER_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * The slow path returns Object because doCheckClosed's result is passed through
             * unchanged. Other receivers throw without setting the flag.
             */
            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doCheckClosed(frameValue, selfCast_, inliningTarget__, INLINED_HELPER_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Creates inlined instances of node {@link IOBaseBuiltins.CheckBoolMethodHelperNode}.
     */
    @GeneratedBy(IOBaseBuiltins.CheckBoolMethodHelperNode.class)
    static final class CheckBoolMethodHelperNodeGen {

        /**
         * Requires a 12-bit state slice and 13 reference fields: eleven for the method call, one
         * for the cached IsNode and one for the lazy raise node. CheckSeekableNodeGen,
         * CheckReadableNodeGen and CheckWritableNodeGen each supply bits 1 to 12 and thirteen
         * helper__field slots.
         */
        @NeverDefault
        public static IOBaseBuiltins.CheckBoolMethodHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // Called once per host class from its static initializer, giving one shared helper per
            // host class.
            return new CheckBoolMethodHelperNodeGen.Inlined(target);
        }

        /**
         * A shared, unadoptable helper like the closed-check one, but with a specialization of its
         * own. The IsNode is created on first execution and stored in the host node.
         */
        @GeneratedBy(IOBaseBuiltins.CheckBoolMethodHelperNode.class)
        @DenyReplace
        private static final class Inlined extends IOBaseBuiltins.CheckBoolMethodHelperNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> callMethod__field1_;
            private final InlineSupport.ReferenceField<Node> callMethod__field2_;
            private final InlineSupport.ReferenceField<Node> callMethod__field3_;
            private final InlineSupport.ReferenceField<Node> callMethod__field4_;
            private final InlineSupport.ReferenceField<Node> callMethod__field5_;
            private final InlineSupport.ReferenceField<Node> callMethod__field6_;
            private final InlineSupport.ReferenceField<Node> callMethod__field7_;
            private final InlineSupport.ReferenceField<Node> callMethod__field8_;
            private final InlineSupport.ReferenceField<Node> callMethod__field9_;
            private final InlineSupport.ReferenceField<Node> callMethod__field10_;
            private final InlineSupport.ReferenceField<Node> callMethod__field11_;
            /**
             * Unlike the other slots, this one is typed IsNode because it holds a directly cached
             * node, not storage for a nested inlined helper.
             */
            private final InlineSupport.ReferenceField<IsNode> isNode_;
            private final InlineSupport.ReferenceField<Node> lazyRaiseNode__field1_;

            private final PyObjectCallMethodObjArgs callMethod_;
            private final PRaiseNode.Lazy lazyRaiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IOBaseBuiltins.CheckBoolMethodHelperNode.class);
                // Bit 0 of this slice is the helper's own flag for the cached IsNode. The
                // remaining 11 bits go to the nested helpers below.
                this.state_0_ = target.getState(0, 12);
                this.callMethod__field1_ = target.getReference(1, Node.class);
                this.callMethod__field2_ = target.getReference(2, Node.class);
                this.callMethod__field3_ = target.getReference(3, Node.class);
                this.callMethod__field4_ = target.getReference(4, Node.class);
                this.callMethod__field5_ = target.getReference(5, Node.class);
                this.callMethod__field6_ = target.getReference(6, Node.class);
                this.callMethod__field7_ = target.getReference(7, Node.class);
                this.callMethod__field8_ = target.getReference(8, Node.class);
                this.callMethod__field9_ = target.getReference(9, Node.class);
                this.callMethod__field10_ = target.getReference(10, Node.class);
                this.callMethod__field11_ = target.getReference(11, Node.class);
                // References are numbered from 1. Index 12 is the IsNode slot and 13 the lazy
                // raise slot, after the eleven call slots.
                this.isNode_ = target.getReference(12, IsNode.class);
                this.lazyRaiseNode__field1_ = target.getReference(13, Node.class);

                // The method call uses bits 1 to 10 and the lazy raise node bit 11, so 1 + 10 + 1
                // = 12 bits. In a host with offset 1, that becomes host bit 1 for the flag, 2 to
                // 11 for the call and 12 for the raise node.
                this.callMethod_ = PyObjectCallMethodObjArgsNodeGen.inline(//
                                InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, this.state_0_.subUpdater(1, 10), this.callMethod__field1_, this.callMethod__field2_,
                                                this.callMethod__field3_, this.callMethod__field4_,
                                                this.callMethod__field5_, this.callMethod__field6_,
                                                this.callMethod__field7_, this.callMethod__field8_,
                                                this.callMethod__field9_, this.callMethod__field10_,
                                                this.callMethod__field11_));
                this.lazyRaiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(//
                                InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, this.state_0_.subUpdater(11, 1), this.lazyRaiseNode__field1_));
            }

            /**
             * Reads state through the host node, since this object is shared and holds no state of
             * its own.
             */
            @Override
            boolean execute(VirtualFrame frameValue, Node node, Object obj, TruffleString methodName, TruffleString errorMsg) {
                int state_0 = state_0_.get(node);
                // The fast path requires both the flag and a non-null IsNode. The slow path writes
                // the field before the flag, so a reader that passes both tests finds a usable
                // node.
                if ((state_0 & 0b1) != 0) {
                    IsNode isNode__ = this.isNode_.get(node);
                    if (isNode__ != null) {
                        assert InlineSupport.validate(node, state_0_, callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_,
                                        callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_, state_0_, lazyRaiseNode__field1_);
                        // doIt gets obj, the method name and the error message from the caller,
                        // along with the call helper, the cached IsNode and the lazy raise node.
                        return IOBaseBuiltins.CheckBoolMethodHelperNode.doIt(frameValue, node, obj, methodName, errorMsg, callMethod_, isNode__, lazyRaiseNode_);
                    }
                }
                // On first use, or when the IsNode is not yet visible, drop compiled code and
                // specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, node, obj, methodName, errorMsg);
            }

            /**
             * The slow path has no type guard. Any obj is accepted, so there is no rejecting
             * branch, and an IsNode is created and stored whenever control reaches here.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Node node, Object obj, TruffleString methodName, TruffleString errorMsg) {
                int state_0 = state_0_.get(node);
                // node.insert adopts the IsNode into the host node, not into this shared
                // unadoptable helper.
                IsNode isNode__ = node.insert(IsNode.create());
                // Enforces the NeverDefault promise. A null here would look like an empty cache
                // slot to the fast path.
                Objects.requireNonNull(isNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The store-store fence orders the IsNode's construction writes before the field
                // store. Another thread that sees the field as non-null therefore also sees a
                // fully built node.
                VarHandle.storeStoreFence();
                this.isNode_.set(node, isNode__);
                // The flag is written after the field, matching the fast path, which tests the
                // flag first and then the field.
                state_0 = state_0 | 0b1;
                state_0_.set(node, state_0);
                assert InlineSupport.validate(node, state_0_, callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_,
                                callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_, state_0_, lazyRaiseNode__field1_);
                return IOBaseBuiltins.CheckBoolMethodHelperNode.doIt(frameValue, node, obj, methodName, errorMsg, callMethod_, isNode__, lazyRaiseNode_);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.CheckSeekableNode}.
     */
    @GeneratedBy(IOBaseBuiltins.CheckSeekableNode.class)
    static final class CheckSeekableNodeFactory implements NodeFactory<IOBaseBuiltins.CheckSeekableNode> {

        /**
         * Singleton factory for the seekable-check builtin.
         */
        private static final CheckSeekableNodeFactory INSTANCE = new CheckSeekableNodeFactory();

        private CheckSeekableNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.CheckSeekableNode> getNodeClass() {
            return IOBaseBuiltins.CheckSeekableNode.class;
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

        static NodeFactory<IOBaseBuiltins.CheckSeekableNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.CheckSeekableNode create() {
            return new CheckSeekableNodeGen();
        }

        @Override
        public IOBaseBuiltins.CheckSeekableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for the seekable check. It has one PythonObject specialization, which passes the
         * receiver and the shared boolean-method helper to doCheckSeekable.
         */
        @GeneratedBy(IOBaseBuiltins.CheckSeekableNode.class)
        static final class CheckSeekableNodeGen extends IOBaseBuiltins.CheckSeekableNode {

            private static final InlineSupport.StateField STATE_0_CheckSeekableNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The helper is placed at bits 1 to 12 of state_0_ with thirteen helper__field slots.
             * Its IsNode lands in helper__field12_ and its lazy raise node in helper__field13_.
             */
            private static final IOBaseBuiltins.CheckBoolMethodHelperNode INLINED_HELPER_ = CheckBoolMethodHelperNodeGen.inline(//
                            InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, STATE_0_CheckSeekableNode_UPDATER.subUpdater(1, 12),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field11_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field12_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field13_", Node.class)));

            /**
             * Layout: bit 0 is this node's flag, bit 1 the helper's IsNode flag, bits 2 to 11 the
             * method call and bit 12 the raise node. Bits 13 to 31 are unused.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Thirteen slots in the order the helper expects: eleven for the method call, then the
             * IsNode, then the raise node. The names must match the ReferenceField.create strings.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field13_;

            private CheckSeekableNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        Node inliningTarget__ = this;
                        // doCheckSeekable comes from the CheckSeekableNode superclass. It receives
                        // the shared helper and this node as inlining target.
                        return doCheckSeekable(frameValue, selfCast_, inliningTarget__, INLINED_HELPER_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * The slow path is declared boolean. Non-PythonObject receivers throw and leave both
             * this node's flag and the helper's bits clear.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doCheckSeekable(frameValue, selfCast_, inliningTarget__, INLINED_HELPER_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.CheckReadableNode}.
     */
    @GeneratedBy(IOBaseBuiltins.CheckReadableNode.class)
    static final class CheckReadableNodeFactory implements NodeFactory<IOBaseBuiltins.CheckReadableNode> {

        /**
         * Singleton factory for the readable-check builtin.
         */
        private static final CheckReadableNodeFactory INSTANCE = new CheckReadableNodeFactory();

        private CheckReadableNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.CheckReadableNode> getNodeClass() {
            return IOBaseBuiltins.CheckReadableNode.class;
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

        static NodeFactory<IOBaseBuiltins.CheckReadableNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.CheckReadableNode create() {
            return new CheckReadableNodeGen();
        }

        @Override
        public IOBaseBuiltins.CheckReadableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Same structure as CheckSeekableNodeGen, delegating to doCheckReadable.
         */
        @GeneratedBy(IOBaseBuiltins.CheckReadableNode.class)
        static final class CheckReadableNodeGen extends IOBaseBuiltins.CheckReadableNode {

            private static final InlineSupport.StateField STATE_0_CheckReadableNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same placement as in the seekable check: bits 1 to 12 and thirteen slots. Each host
             * instance keeps its own IsNode in helper__field12_.
             */
            private static final IOBaseBuiltins.CheckBoolMethodHelperNode INLINED_HELPER_ = CheckBoolMethodHelperNodeGen.inline(//
                            InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, STATE_0_CheckReadableNode_UPDATER.subUpdater(1, 12),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field11_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field12_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field13_", Node.class)));

            /**
             * Bit 0 is this node's flag. Bits 1 to 12 belong to the helper: its own flag, then the
             * call at 2 to 11, then the raise node at 12.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field13_;

            private CheckReadableNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        Node inliningTarget__ = this;
                        // The shared helper and this inlining target go to doCheckReadable from
                        // the CheckReadableNode superclass.
                        return doCheckReadable(frameValue, selfCast_, inliningTarget__, INLINED_HELPER_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * Sets bit 0 and delegates. Non-PythonObject receivers throw without touching state.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doCheckReadable(frameValue, selfCast_, inliningTarget__, INLINED_HELPER_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.CheckWritableNode}.
     */
    @GeneratedBy(IOBaseBuiltins.CheckWritableNode.class)
    static final class CheckWritableNodeFactory implements NodeFactory<IOBaseBuiltins.CheckWritableNode> {

        /**
         * Singleton factory for the writable-check builtin.
         */
        private static final CheckWritableNodeFactory INSTANCE = new CheckWritableNodeFactory();

        private CheckWritableNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.CheckWritableNode> getNodeClass() {
            return IOBaseBuiltins.CheckWritableNode.class;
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

        static NodeFactory<IOBaseBuiltins.CheckWritableNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.CheckWritableNode create() {
            return new CheckWritableNodeGen();
        }

        @Override
        public IOBaseBuiltins.CheckWritableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Same structure as the seekable and readable checks, delegating to doCheckWritable.
         */
        @GeneratedBy(IOBaseBuiltins.CheckWritableNode.class)
        static final class CheckWritableNodeGen extends IOBaseBuiltins.CheckWritableNode {

            private static final InlineSupport.StateField STATE_0_CheckWritableNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Helper at bits 1 to 12 with thirteen slots, as in the other two boolean-method
             * checks.
             */
            private static final IOBaseBuiltins.CheckBoolMethodHelperNode INLINED_HELPER_ = CheckBoolMethodHelperNodeGen.inline(//
                            InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, STATE_0_CheckWritableNode_UPDATER.subUpdater(1, 12),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field11_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field12_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helper__field13_", Node.class)));

            /**
             * Same bit layout as CheckSeekableNodeGen: bit 0 own flag, then twelve helper bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helper__field13_;

            private CheckWritableNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        Node inliningTarget__ = this;
                        // The shared helper and this inlining target go to doCheckWritable.
                        return doCheckWritable(frameValue, selfCast_, inliningTarget__, INLINED_HELPER_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * Slow path: only PythonObject receivers specialize; anything else throws.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return doCheckWritable(frameValue, selfCast_, inliningTarget__, INLINED_HELPER_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.CloseNode}.
     */
    @GeneratedBy(IOBaseBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<IOBaseBuiltins.CloseNode> {

        /**
         * Singleton factory for close, with no create arguments.
         */
        private static final CloseNodeFactory INSTANCE = new CloseNodeFactory();

        private CloseNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.CloseNode> getNodeClass() {
            return IOBaseBuiltins.CloseNode.class;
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

        static NodeFactory<IOBaseBuiltins.CloseNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

        @Override
        public IOBaseBuiltins.CloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for close. It has one PythonObject specialization and five inlined helpers: a
         * method call, an attribute lookup, an attribute setter, a branch profile for the error
         * path and exception chaining. All five share this node's two state ints.
         */
        @GeneratedBy(IOBaseBuiltins.CloseNode.class)
        static final class CloseNodeGen extends IOBaseBuiltins.CloseNode {

            /**
             * Two state ints are needed because the helpers together need more than 32 bits.
             */
            private static final InlineSupport.StateField STATE_0_CloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Descriptor for state_1_, which only the attribute setter uses.
             */
            private static final InlineSupport.StateField STATE_1_CloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Method call helper at state_0_ bits 1 to 10 with eleven slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_CloseNode_UPDATER.subUpdater(1, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * Attribute lookup at state_0_ bits 11 to 15 with eight slots, directly after the
             * method call.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_CloseNode_UPDATER.subUpdater(11, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * The setter takes two state slices: all 28 bits 0 to 27 of state_1_ and bits 16 to 22
             * of state_0_. It also takes nine references, starting at setAttributeNode__field2_.
             * field3 is typed Object because it caches a value, not a node.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTRIBUTE_NODE_ = PyObjectSetAttrNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_1_CloseNode_UPDATER.subUpdater(0, 28), STATE_0_CloseNode_UPDATER.subUpdater(16, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field3_", java.lang.Object.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field10_", Node.class)));
            /**
             * One-bit branch profile at state_0_ bit 27. It records whether the error branch has
             * run, so compiled code can leave that branch out until it does.
             */
            private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(//
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_CloseNode_UPDATER.subUpdater(27, 1)));
            /**
             * Exception chaining at bits 23 to 26. With the profile at bit 27, state_0_ is used
             * from bit 0 to 27: 1 + 10 + 5 + 7 + 4 + 1 = 28 bits.
             */
            private static final PyErrChainExceptions INLINED_CHAIN_EXCEPTIONS_ = PyErrChainExceptionsNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyErrChainExceptions.class, STATE_0_CloseNode_UPDATER.subUpdater(23, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "chainExceptions__field1_", Node.class)));

            /**
             * Bit 0 is the PythonObject flag, and the other bits are split as listed above. Bits
             * 28 to 31 are free in both state_0_ and state_1_; a new helper must fit there or in a
             * new field.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Bits 0 to 27 go to the attribute setter's 28-bit slice.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field2_;
            /**
             * A cached value, not a node. It is CompilationFinal instead of Child, so compiled
             * code can treat it as a constant and it is never adopted.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private java.lang.Object setAttributeNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field10_;
            /**
             * The single slot for the exception-chaining helper.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node chainExceptions__field1_;

            private CloseNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        Node inliningTarget__ = this;
                        // close gets all five helpers. Each one resolves its state on this node
                        // through inliningTarget__.
                        return IOBaseBuiltins.CloseNode.close(frameValue, selfCast_, inliningTarget__, INLINED_CALL_METHOD_, INLINED_LOOKUP_, INLINED_SET_ATTRIBUTE_NODE_, INLINED_ERROR_PROFILE_, INLINED_CHAIN_EXCEPTIONS_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * The slow path is typed PNone, the return type of close. Non-PythonObject receivers
             * throw without setting the flag.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.CloseNode.close(frameValue, selfCast_, inliningTarget__, INLINED_CALL_METHOD_, INLINED_LOOKUP_, INLINED_SET_ATTRIBUTE_NODE_, INLINED_ERROR_PROFILE_, INLINED_CHAIN_EXCEPTIONS_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.FlushNode}.
     */
    @GeneratedBy(IOBaseBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<IOBaseBuiltins.FlushNode> {

        /**
         * Singleton factory for flush, with no create arguments.
         */
        private static final FlushNodeFactory INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.FlushNode> getNodeClass() {
            return IOBaseBuiltins.FlushNode.class;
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

        static NodeFactory<IOBaseBuiltins.FlushNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

        @Override
        public IOBaseBuiltins.FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for flush. It has one PythonObject specialization with an inlined attribute lookup
         * and a lazy raise node.
         */
        @GeneratedBy(IOBaseBuiltins.FlushNode.class)
        static final class FlushNodeGen extends IOBaseBuiltins.FlushNode {

            private static final InlineSupport.StateField STATE_0_FlushNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Lookup at bits 1 to 5 with eight slots.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_FlushNode_UPDATER.subUpdater(1, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * Lazy raise node at bit 6 with one slot, so state_0_ is used from bit 0 to 6.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_FlushNode_UPDATER.subUpdater(6, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private FlushNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        Node inliningTarget__ = this;
                        // flush receives both helpers and this node. The raise node is handed to
                        // it, not used here.
                        return IOBaseBuiltins.FlushNode.flush(frameValue, selfCast_, inliningTarget__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * Slow path typed PNone. Only PythonObject receivers set the flag.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.FlushNode.flush(frameValue, selfCast_, inliningTarget__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.SeekNode}.
     */
    @GeneratedBy(IOBaseBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<IOBaseBuiltins.SeekNode> {

        /**
         * Singleton factory for seek. Unlike the factories above, it takes an argument-reader
         * array.
         */
        private static final SeekNodeFactory INSTANCE = new SeekNodeFactory();

        private SeekNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.SeekNode> getNodeClass() {
            return IOBaseBuiltins.SeekNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument-reading children, self first and offset second, so this node reads its
            // inputs from the frame itself.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature taking a ReadArgumentNode array, matching create(ReadArgumentNode[]).
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<IOBaseBuiltins.SeekNode> getInstance() {
            return INSTANCE;
        }

        /**
         * The array supplies the argument readers. The constructor shows how a short or null array
         * is handled.
         */
        @NeverDefault
        public static IOBaseBuiltins.SeekNode create(ReadArgumentNode[] arguments) {
            return new SeekNodeGen(arguments);
        }

        @Override
        public IOBaseBuiltins.SeekNode createNode(Object... arguments) {
            // Requires exactly one argument, which may be null or a ReadArgumentNode array. For
            // example, createNode() and createNode(a, b) throw, while createNode((Object) null)
            // builds a node with no readers.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for seek. It reads self and offset through its two children and uses a cached
         * PRaiseNode child, with no inlined helpers.
         */
        @GeneratedBy(IOBaseBuiltins.SeekNode.class)
        static final class SeekNodeGen extends IOBaseBuiltins.SeekNode {

            /**
             * Readers for the receiver and the offset, taken from the first two entries of the
             * constructor array.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Uses bit 0 only, marking that raiseNode_ has been created and published.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created on the first call and adopted via insert. The fast path also requires it to
             * be non-null.
             */
            @Node.Child private PRaiseNode raiseNode_;

            private SeekNodeGen(ReadArgumentNode[] arguments) {
                // The index checks tolerate a null or short array. For example, an array of length
                // 1 sets arguments0_ and leaves arguments1_ null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are read in order, self then offset, before any state check. Each
                // call therefore evaluates both readers once, whichever path it takes.
                java.lang.Object selfValue_ = this.arguments0_.execute(frameValue);
                java.lang.Object offsetValue_ = this.arguments1_.execute(frameValue);
                // The fast path needs the flag, a PythonObject receiver and the cached raise node.
                // The offset is passed on without any type check.
                if (state_0 != 0) {
                    if (selfValue_ instanceof PythonObject) {
                        PythonObject selfValue__ = (PythonObject) selfValue_;
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            return IOBaseBuiltins.SeekNode.seek(selfValue__, offsetValue_, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The values already read are passed on, so the slow path does not evaluate the
                // readers a second time.
                return executeAndSpecialize(selfValue_, offsetValue_);
            }

            /**
             * Slow path: only the receiver type decides, and the offset may be any object.
             */
            private java.lang.Object executeAndSpecialize(java.lang.Object selfValue,
                            java.lang.Object offsetValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PythonObject) {
                    PythonObject selfValue_ = (PythonObject) selfValue;
                    // insert adopts the new PRaiseNode as a child of this node before the node is
                    // published.
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the raise node's construction before the field write, so a
                    // concurrent fast path sees a complete node.
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.SeekNode.seek(selfValue_, offsetValue, raiseNode__);
                }
                // Here the argument readers are passed as the exception's child nodes, paired with
                // the values they produced.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, selfValue, offsetValue);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.TruncateNode}.
     */
    @GeneratedBy(IOBaseBuiltins.TruncateNode.class)
    static final class TruncateNodeFactory implements NodeFactory<IOBaseBuiltins.TruncateNode> {

        /**
         * Singleton factory for truncate, taking an argument-reader array like seek.
         */
        private static final TruncateNodeFactory INSTANCE = new TruncateNodeFactory();

        private TruncateNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.TruncateNode> getNodeClass() {
            return IOBaseBuiltins.TruncateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single argument reader, for the receiver.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<IOBaseBuiltins.TruncateNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.TruncateNode create(ReadArgumentNode[] arguments) {
            return new TruncateNodeGen(arguments);
        }

        @Override
        public IOBaseBuiltins.TruncateNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for truncate. It reads only the receiver through its child and caches a PRaiseNode,
         * as seek does.
         */
        @GeneratedBy(IOBaseBuiltins.TruncateNode.class)
        static final class TruncateNodeGen extends IOBaseBuiltins.TruncateNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode raiseNode_;

            private TruncateNodeGen(ReadArgumentNode[] arguments) {
                // A null or empty array leaves arguments0_ null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The receiver is read before the state check on every call.
                java.lang.Object selfValue_ = this.arguments0_.execute(frameValue);
                if (state_0 != 0) {
                    if (selfValue_ instanceof PythonObject) {
                        PythonObject selfValue__ = (PythonObject) selfValue_;
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            // The fast path needs the flag, a PythonObject receiver and the cached
                            // raise node.
                            return IOBaseBuiltins.TruncateNode.truncate(selfValue__, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue_);
            }

            private java.lang.Object executeAndSpecialize(java.lang.Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PythonObject) {
                    PythonObject selfValue_ = (PythonObject) selfValue;
                    // Adopts a new PRaiseNode. The fence and field write below publish it before
                    // the flag is set.
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.TruncateNode.truncate(selfValue_, raiseNode__);
                }
                // The argument reader is reported as the child node that produced the rejected
                // value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, selfValue);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.TellNode}.
     */
    @GeneratedBy(IOBaseBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<IOBaseBuiltins.TellNode> {

        /**
         * Singleton factory for tell, with no create arguments.
         */
        private static final TellNodeFactory INSTANCE = new TellNodeFactory();

        private TellNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.TellNode> getNodeClass() {
            return IOBaseBuiltins.TellNode.class;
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

        static NodeFactory<IOBaseBuiltins.TellNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.TellNode create() {
            return new TellNodeGen();
        }

        @Override
        public IOBaseBuiltins.TellNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for tell. It has one PythonObject specialization with an inlined method call
         * helper.
         */
        @GeneratedBy(IOBaseBuiltins.TellNode.class)
        static final class TellNodeGen extends IOBaseBuiltins.TellNode {

            private static final InlineSupport.StateField STATE_0_TellNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Method call at bits 1 to 10 with eleven slots, so state_0_ uses bits 0 to 10.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_TellNode_UPDATER.subUpdater(1, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;

            private TellNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        Node inliningTarget__ = this;
                        // tell gets the shared call helper and this node as its inlining target.
                        return IOBaseBuiltins.TellNode.tell(frameValue, selfCast_, inliningTarget__, INLINED_CALL_METHOD_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * Slow path: sets bit 0 for a PythonObject receiver, and throws otherwise.
             */
            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.TellNode.tell(frameValue, selfCast_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.EnterNode}.
     */
    @GeneratedBy(IOBaseBuiltins.EnterNode.class)
    static final class EnterNodeFactory implements NodeFactory<IOBaseBuiltins.EnterNode> {

        /**
         * Singleton factory for enter, with no create arguments.
         */
        private static final EnterNodeFactory INSTANCE = new EnterNodeFactory();

        private EnterNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.EnterNode> getNodeClass() {
            return IOBaseBuiltins.EnterNode.class;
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

        static NodeFactory<IOBaseBuiltins.EnterNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.EnterNode create() {
            return new EnterNodeGen();
        }

        @Override
        public IOBaseBuiltins.EnterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for enter. It works through the inlined closed-check helper and returns a
         * PythonObject.
         */
        @GeneratedBy(IOBaseBuiltins.EnterNode.class)
        static final class EnterNodeGen extends IOBaseBuiltins.EnterNode {

            private static final InlineSupport.StateField STATE_0_EnterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Closed check at bits 1 to 18 with six slots, the same placement as in
             * CheckClosedNodeGen.
             */
            private static final IOBaseBuiltins.CheckClosedHelperNode INLINED_CHECK_CLOSED_NODE_ = CheckClosedHelperNodeGen.inline(//
                            InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckClosedHelperNode.class, STATE_0_EnterNode_UPDATER.subUpdater(1, 18),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field6_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field6_;

            private EnterNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        Node inliningTarget__ = this;
                        // enter gets the shared closed-check helper and this node as inlining
                        // target.
                        return IOBaseBuiltins.EnterNode.enter(frameValue, selfCast_, inliningTarget__, INLINED_CHECK_CLOSED_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * The slow path is typed PythonObject, the declared result of enter.
             */
            private PythonObject executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.EnterNode.enter(frameValue, selfCast_, inliningTarget__, INLINED_CHECK_CLOSED_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.ExitNode}.
     */
    @GeneratedBy(IOBaseBuiltins.ExitNode.class)
    static final class ExitNodeFactory implements NodeFactory<IOBaseBuiltins.ExitNode> {

        /**
         * Singleton factory for exit, taking an argument-reader array.
         */
        private static final ExitNodeFactory INSTANCE = new ExitNodeFactory();

        private ExitNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.ExitNode> getNodeClass() {
            return IOBaseBuiltins.ExitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument reader, for the receiver only.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<IOBaseBuiltins.ExitNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.ExitNode create(ReadArgumentNode[] arguments) {
            return new ExitNodeGen(arguments);
        }

        @Override
        public IOBaseBuiltins.ExitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for exit. It reads the receiver through its child and calls the inlined method
         * helper.
         */
        @GeneratedBy(IOBaseBuiltins.ExitNode.class)
        static final class ExitNodeGen extends IOBaseBuiltins.ExitNode {

            private static final InlineSupport.StateField STATE_0_ExitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Method call at bits 1 to 10 with eleven slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ExitNode_UPDATER.subUpdater(1, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            /**
             * Reader for the receiver. This node reads no other argument.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;

            private ExitNodeGen(ReadArgumentNode[] arguments) {
                // A null or empty array leaves the reader null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The receiver is read first on every call, before the state test.
                java.lang.Object selfValue_ = this.arguments0_.execute(frameValue);
                if ((state_0 & 0b1) != 0) {
                    if (selfValue_ instanceof PythonObject) {
                        PythonObject selfValue__ = (PythonObject) selfValue_;
                        Node inliningTarget__ = this;
                        return IOBaseBuiltins.ExitNode.exit(frameValue, selfValue__, inliningTarget__, INLINED_CALL_METHOD_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue_);
            }

            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue,
                            java.lang.Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PythonObject) {
                    PythonObject selfValue_ = (PythonObject) selfValue;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.ExitNode.exit(frameValue, selfValue_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                // The argument reader is reported as the child node, together with the rejected
                // value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, selfValue);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.FilenoNode}.
     */
    @GeneratedBy(IOBaseBuiltins.FilenoNode.class)
    static final class FilenoNodeFactory implements NodeFactory<IOBaseBuiltins.FilenoNode> {

        /**
         * Singleton factory for fileno, with no create arguments.
         */
        private static final FilenoNodeFactory INSTANCE = new FilenoNodeFactory();

        private FilenoNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.FilenoNode> getNodeClass() {
            return IOBaseBuiltins.FilenoNode.class;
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

        static NodeFactory<IOBaseBuiltins.FilenoNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.FilenoNode create() {
            return new FilenoNodeGen();
        }

        @Override
        public IOBaseBuiltins.FilenoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for fileno. It has no inlined helpers, only a PRaiseNode child created on first
         * use, as in seek and truncate.
         */
        @GeneratedBy(IOBaseBuiltins.FilenoNode.class)
        static final class FilenoNodeGen extends IOBaseBuiltins.FilenoNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode raiseNode_;

            private FilenoNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                // A nonzero state is the single flag, and the raise node must also be present.
                if (state_0 != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            return IOBaseBuiltins.FilenoNode.fileno(selfCast_, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private java.lang.Object executeAndSpecialize(java.lang.Object self) {
                int state_0 = state_0_;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    // Adopts a new PRaiseNode. It is checked for null and fenced before the field
                    // write.
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    // fileno receives the receiver and the cached raise node.
                    return IOBaseBuiltins.FilenoNode.fileno(selfCast_, raiseNode__);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.IsattyNode}.
     */
    @GeneratedBy(IOBaseBuiltins.IsattyNode.class)
    static final class IsattyNodeFactory implements NodeFactory<IOBaseBuiltins.IsattyNode> {

        /**
         * Singleton factory for isatty, with no create arguments.
         */
        private static final IsattyNodeFactory INSTANCE = new IsattyNodeFactory();

        private IsattyNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.IsattyNode> getNodeClass() {
            return IOBaseBuiltins.IsattyNode.class;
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

        static NodeFactory<IOBaseBuiltins.IsattyNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.IsattyNode create() {
            return new IsattyNodeGen();
        }

        @Override
        public IOBaseBuiltins.IsattyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for isatty. It has the closed-check helper at bits 1 to 18 and delegates to isatty,
         * which returns a boolean.
         */
        @GeneratedBy(IOBaseBuiltins.IsattyNode.class)
        static final class IsattyNodeGen extends IOBaseBuiltins.IsattyNode {

            private static final InlineSupport.StateField STATE_0_IsattyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final IOBaseBuiltins.CheckClosedHelperNode INLINED_CHECK_CLOSED_NODE_ = CheckClosedHelperNodeGen.inline(//
                            InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckClosedHelperNode.class, STATE_0_IsattyNode_UPDATER.subUpdater(1, 18),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field6_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field6_;

            private IsattyNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        Node inliningTarget__ = this;
                        // isatty gets the shared closed-check helper with this node as inlining
                        // target.
                        return IOBaseBuiltins.IsattyNode.isatty(frameValue, selfCast_, inliningTarget__, INLINED_CHECK_CLOSED_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * Slow path typed boolean. Non-PythonObject receivers throw without setting the flag.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.IsattyNode.isatty(frameValue, selfCast_, inliningTarget__, INLINED_CHECK_CLOSED_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.IterNode}.
     */
    @GeneratedBy(IOBaseBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<IOBaseBuiltins.IterNode> {

        /**
         * Singleton factory for iter, with no create arguments.
         */
        private static final IterNodeFactory INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.IterNode> getNodeClass() {
            return IOBaseBuiltins.IterNode.class;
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

        static NodeFactory<IOBaseBuiltins.IterNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @Override
        public IOBaseBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for iter. It uses the same closed-check placement, at bits 1 to 18 with six slots.
         */
        @GeneratedBy(IOBaseBuiltins.IterNode.class)
        static final class IterNodeGen extends IOBaseBuiltins.IterNode {

            private static final InlineSupport.StateField STATE_0_IterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final IOBaseBuiltins.CheckClosedHelperNode INLINED_CHECK_CLOSED_NODE_ = CheckClosedHelperNodeGen.inline(//
                            InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckClosedHelperNode.class, STATE_0_IterNode_UPDATER.subUpdater(1, 18),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field6_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field6_;

            private IterNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        Node inliningTarget__ = this;
                        // iter receives the shared closed-check helper and this node.
                        return IOBaseBuiltins.IterNode.iter(frameValue, selfCast_, inliningTarget__, INLINED_CHECK_CLOSED_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * The slow path is typed PythonObject, the declared result of iter.
             */
            private PythonObject executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.IterNode.iter(frameValue, selfCast_, inliningTarget__, INLINED_CHECK_CLOSED_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.NextNode}.
     */
    @GeneratedBy(IOBaseBuiltins.NextNode.class)
    static final class NextNodeFactory implements NodeFactory<IOBaseBuiltins.NextNode> {

        /**
         * Singleton factory for next, with no create arguments.
         */
        private static final NextNodeFactory INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.NextNode> getNodeClass() {
            return IOBaseBuiltins.NextNode.class;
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

        static NodeFactory<IOBaseBuiltins.NextNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @Override
        public IOBaseBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for next. It inlines a method call helper, a size helper and a lazy raise node into
         * state_0_.
         */
        @GeneratedBy(IOBaseBuiltins.NextNode.class)
        static final class NextNodeGen extends IOBaseBuiltins.NextNode {

            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Method call at bits 1 to 10 with eleven slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_NextNode_UPDATER.subUpdater(1, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * Size helper at bits 11 to 22, twelve bits, with four slots.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_NextNode_UPDATER.subUpdater(11, 12),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));
            /**
             * Lazy raise node at bit 23. state_0_ is used from bit 0 to 23: 1 + 10 + 12 + 1 = 24
             * bits.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NextNode_UPDATER.subUpdater(23, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private NextNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        Node inliningTarget__ = this;
                        // next gets all three helpers, each resolving its state on this node.
                        return IOBaseBuiltins.NextNode.next(frameValue, selfCast_, inliningTarget__, INLINED_CALL_METHOD_, INLINED_SIZE_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.NextNode.next(frameValue, selfCast_, inliningTarget__, INLINED_CALL_METHOD_, INLINED_SIZE_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.WriteLinesNode}.
     */
    @GeneratedBy(IOBaseBuiltins.WriteLinesNode.class)
    static final class WriteLinesNodeFactory implements NodeFactory<IOBaseBuiltins.WriteLinesNode> {

        /**
         * Singleton factory for writelines, with no create arguments.
         */
        private static final WriteLinesNodeFactory INSTANCE = new WriteLinesNodeFactory();

        private WriteLinesNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.WriteLinesNode> getNodeClass() {
            return IOBaseBuiltins.WriteLinesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two plain Node entries, because self and lines are both passed directly to execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        static NodeFactory<IOBaseBuiltins.WriteLinesNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.WriteLinesNode create() {
            return new WriteLinesNodeGen();
        }

        @Override
        public IOBaseBuiltins.WriteLinesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for writelines. It uses a closed check, iterator creation, a cached GetNextNode, an
         * error profile and a method call, spread over two state ints.
         */
        @GeneratedBy(IOBaseBuiltins.WriteLinesNode.class)
        static final class WriteLinesNodeGen extends IOBaseBuiltins.WriteLinesNode {

            /**
             * state_0_ holds the flag and three inlined helpers; state_1_ holds only the error
             * profile.
             */
            private static final InlineSupport.StateField STATE_0_WriteLinesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_WriteLinesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Closed check at state_0_ bits 1 to 18.
             */
            private static final IOBaseBuiltins.CheckClosedHelperNode INLINED_CHECK_CLOSED_NODE_ = CheckClosedHelperNodeGen.inline(//
                            InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckClosedHelperNode.class, STATE_0_WriteLinesNode_UPDATER.subUpdater(1, 18),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkClosedNode__field6_", Node.class)));
            /**
             * The builtin-object profile takes 22 bits, bits 0 to 21 of state_1_. It would not fit
             * into the bits left in state_0_.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(//
                            InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_WriteLinesNode_UPDATER.subUpdater(0, 22),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class)));
            /**
             * Method call at state_0_ bits 21 to 30, after the iterator helper.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_WriteLinesNode_UPDATER.subUpdater(21, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * Iterator helper at state_0_ bits 19 to 20. Together this makes 1 + 18 + 2 + 10 = 31
             * bits of state_0_, leaving only bit 31 free.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_WriteLinesNode_UPDATER.subUpdater(19, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node checkClosedNode__field6_;
            /**
             * A directly cached child, not inlined. It is set on the first call and must be
             * non-null on the fast path.
             */
            @Node.Child private GetNextNode getNextNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;

            private WriteLinesNodeGen() {
            }

            /**
             * Only self is type-checked; lines is passed through as any object.
             */
            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self,
                            java.lang.Object lines) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (self instanceof PythonObject) {
                        PythonObject selfCast_ = (PythonObject) self;
                        // The fast path needs the cached GetNextNode as well as the flag and a
                        // PythonObject receiver.
                        GetNextNode getNextNode__ = this.getNextNode_;
                        if (getNextNode__ != null) {
                            Node inliningTarget__ = this;
                            return IOBaseBuiltins.WriteLinesNode.writeLines(frameValue, selfCast_, lines, inliningTarget__, INLINED_CHECK_CLOSED_NODE_, getNextNode__, INLINED_ERROR_PROFILE_, INLINED_CALL_METHOD_, INLINED_GET_ITER_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, lines);
            }

            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self,
                            java.lang.Object lines) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PythonObject) {
                    PythonObject selfCast_ = (PythonObject) self;
                    inliningTarget__ = this;
                    // insert adopts the GetNextNode. The fence below orders its construction
                    // before it is published.
                    GetNextNode getNextNode__ = this.insert(GetNextNode.create());
                    Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getNextNode_ = getNextNode__;
                    // The flag is stored only after getNextNode_ is set, so the fast path never
                    // finds the flag without the node.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.WriteLinesNode.writeLines(frameValue, selfCast_, lines, inliningTarget__, INLINED_CHECK_CLOSED_NODE_, getNextNode__, INLINED_ERROR_PROFILE_, INLINED_CALL_METHOD_, INLINED_GET_ITER_);
                }
                // Both values are reported when the receiver is not a PythonObject.
                throw new UnsupportedSpecializationException(this, null, self, lines);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.ReadlineNode}.
     */
    @GeneratedBy(IOBaseBuiltins.ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<IOBaseBuiltins.ReadlineNode> {

        /**
         * Singleton factory for readline, with no create arguments.
         */
        private static final ReadlineNodeFactory INSTANCE = new ReadlineNodeFactory();

        private ReadlineNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.ReadlineNode> getNodeClass() {
            return IOBaseBuiltins.ReadlineNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two inputs passed directly to the node: self and lim.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        static NodeFactory<IOBaseBuiltins.ReadlineNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.ReadlineNode create() {
            return new ReadlineNodeGen();
        }

        @Override
        public IOBaseBuiltins.ReadlineNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for readline. It specializes on lim being an Integer and does not type-check self
         * here. It caches a CallNode, a buffer library and an object factory as children, and
         * inlines a lookup, a method call, two condition profiles and a lazy raise node.
         */
        @GeneratedBy(IOBaseBuiltins.ReadlineNode.class)
        static final class ReadlineNodeGen extends IOBaseBuiltins.ReadlineNode {

            private static final InlineSupport.StateField STATE_0_ReadlineNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Lookup at bits 1 to 5 with eight slots.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_PEEK_ = PyObjectLookupAttrNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_ReadlineNode_UPDATER.subUpdater(1, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPeek__field8_", Node.class)));
            /**
             * Method call at bits 6 to 15 with eleven slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_READ_ = PyObjectCallMethodObjArgsNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ReadlineNode_UPDATER.subUpdater(6, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callRead__field11_", Node.class)));
            /**
             * Condition profile at bits 16 to 17. Its two bits record which outcomes have been
             * seen.
             */
            private static final InlinedConditionProfile INLINED_HAS_PEEK_ = InlinedConditionProfile.inline(//
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadlineNode_UPDATER.subUpdater(16, 2)));
            /**
             * Second condition profile, at bits 18 to 19.
             */
            private static final InlinedConditionProfile INLINED_IS_BYTES_ = InlinedConditionProfile.inline(//
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadlineNode_UPDATER.subUpdater(18, 2)));
            /**
             * Lazy raise node at bit 20, so state_0_ is used from bit 0 to 20.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ReadlineNode_UPDATER.subUpdater(20, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPeek__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPeek__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPeek__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPeek__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPeek__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPeek__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPeek__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPeek__field8_;
            /**
             * Cached CallNode, a direct child passed to readline along with the lookup helper.
             */
            @Node.Child private CallNode callPeek_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callRead__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callRead__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callRead__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callRead__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callRead__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callRead__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callRead__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callRead__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callRead__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callRead__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callRead__field11_;
            /**
             * Buffer library from the shared resolved factory, created as a dispatched library
             * with a cache limit of one.
             */
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            /**
             * Object factory child, passed to readline.
             */
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private ReadlineNodeGen() {
            }

            /**
             * Receives lim as an Object. A boxed Integer selects the only specialization and is
             * unboxed to int before the call.
             */
            @Override
            protected java.lang.Object executeWithoutClinic(VirtualFrame frameValue, java.lang.Object self,
                            java.lang.Object lim) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (lim instanceof Integer) {
                        int limCast_ = (int) lim;
                        CallNode callPeek__ = this.callPeek_;
                        // All three cached children must be present, along with the flag. The slow
                        // path writes each of them before it writes the flag.
                        if (callPeek__ != null) {
                            PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                            if (bufferLib__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    Node inliningTarget__ = this;
                                    return IOBaseBuiltins.ReadlineNode.readline(frameValue, self, limCast_, inliningTarget__, INLINED_LOOKUP_PEEK_, callPeek__, INLINED_CALL_READ_, bufferLib__, INLINED_HAS_PEEK_, INLINED_IS_BYTES_, factory__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, lim);
            }

            /**
             * The slow path is typed PBytes, the declared result of readline. A lim that is not an
             * Integer throws with both values.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self,
                            java.lang.Object lim) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (lim instanceof Integer) {
                    int limCast_ = (int) lim;
                    inliningTarget__ = this;
                    // Each cached child is inserted, checked for null and fenced before its field
                    // is written, in the order CallNode, buffer library, object factory.
                    CallNode callPeek__ = this.insert(CallNode.create());
                    Objects.requireNonNull(callPeek__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callPeek_ = callPeek__;
                    // createDispatched(1) yields a library that dispatches on the receiver at each
                    // call and keeps at most one specialized entry.
                    PythonBufferAccessLibrary bufferLib__ = this.insert(IOBaseBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.bufferLib_ = bufferLib__;
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The flag is stored last, after all three children are published.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.ReadlineNode.readline(frameValue, self, limCast_, inliningTarget__, INLINED_LOOKUP_PEEK_, callPeek__, INLINED_CALL_READ_, bufferLib__, INLINED_HAS_PEEK_, INLINED_IS_BYTES_, factory__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, self, lim);
            }

        }

    }

    /**
     * Factory to create instances of node {@link IOBaseBuiltins.ReadlinesNode}.
     */
    @GeneratedBy(IOBaseBuiltins.ReadlinesNode.class)
    static final class ReadlinesNodeFactory implements NodeFactory<IOBaseBuiltins.ReadlinesNode> {

        /**
         * Singleton factory for readlines, with no create arguments.
         */
        private static final ReadlinesNodeFactory INSTANCE = new ReadlinesNodeFactory();

        private ReadlinesNodeFactory() {
        }

        @Override
        public Class<IOBaseBuiltins.ReadlinesNode> getNodeClass() {
            return IOBaseBuiltins.ReadlinesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        static NodeFactory<IOBaseBuiltins.ReadlinesNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOBaseBuiltins.ReadlinesNode create() {
            return new ReadlinesNodeGen();
        }

        @Override
        public IOBaseBuiltins.ReadlinesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Node for readlines. It specializes on hint being an Integer, with a cached GetNextNode
         * and object factory plus inlined profile, iterator and size helpers over two state ints.
         */
        @GeneratedBy(IOBaseBuiltins.ReadlinesNode.class)
        static final class ReadlinesNodeGen extends IOBaseBuiltins.ReadlinesNode {

            private static final InlineSupport.StateField STATE_0_ReadlinesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_ReadlinesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Condition profile at state_0_ bits 1 to 2.
             */
            private static final InlinedConditionProfile INLINED_IS_NEGATIVE_HINT_PROFILE_ = InlinedConditionProfile.inline(//
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadlinesNode_UPDATER.subUpdater(1, 2)));
            /**
             * Builtin-object profile at bits 3 to 24, 22 bits with two slots.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(//
                            InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_ReadlinesNode_UPDATER.subUpdater(3, 22),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class)));
            /**
             * Iterator helper at bits 25 to 26, so state_0_ is used from bit 0 to 26.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_ReadlinesNode_UPDATER.subUpdater(25, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            /**
             * The size helper takes its 12 bits from state_1_ bits 0 to 11, because only five bits
             * remain free in state_0_.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(//
                            InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_1_ReadlinesNode_UPDATER.subUpdater(0, 12),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Cached GetNextNode used by withHint. It must be non-null on the fast path.
             */
            @Node.Child private GetNextNode next_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
            /**
             * Object factory child, also required on the fast path.
             */
            @Node.Child private PythonObjectFactory factory_;

            private ReadlinesNodeGen() {
            }

            /**
             * Accepts any self. An Integer hint selects withHint and is unboxed to int.
             */
            @Override
            protected java.lang.Object executeWithoutClinic(VirtualFrame frameValue, java.lang.Object self,
                            java.lang.Object hint) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (hint instanceof Integer) {
                        int hintCast_ = (int) hint;
                        GetNextNode next__ = this.next_;
                        if (next__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = this;
                                return IOBaseBuiltins.ReadlinesNode.withHint(frameValue, self, hintCast_, inliningTarget__, next__, INLINED_IS_NEGATIVE_HINT_PROFILE_, INLINED_ERROR_PROFILE_, INLINED_GET_ITER_, INLINED_SIZE_NODE_, factory__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, hint);
            }

            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object self,
                            java.lang.Object hint) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (hint instanceof Integer) {
                    int hintCast_ = (int) hint;
                    inliningTarget__ = this;
                    // The GetNextNode and then the object factory are inserted and published, each
                    // behind a store-store fence.
                    GetNextNode next__ = this.insert(GetNextNode.create());
                    Objects.requireNonNull(next__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.next_ = next__;
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The flag is set only after both children are stored.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return IOBaseBuiltins.ReadlinesNode.withHint(frameValue, self, hintCast_, inliningTarget__, next__, INLINED_IS_NEGATIVE_HINT_PROFILE_, INLINED_ERROR_PROFILE_, INLINED_GET_ITER_, INLINED_SIZE_NODE_, factory__);
                }
                // A hint that is not an Integer throws, carrying self and hint.
                throw new UnsupportedSpecializationException(this, null, self, hint);
            }

        }

    }

}
