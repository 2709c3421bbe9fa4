package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(FileIOBuiltins.class)
public final class FileIOBuiltinsFactory {

    /**
     * Builds the finalizing node, which picks one of two cases depending on whether the closefd
     * argument was supplied.
     */
    @GeneratedBy(FileIOBuiltins.FinalizingNode.class)
    static final class FinalizingNodeFactory implements NodeFactory<FileIOBuiltins.FinalizingNode> {

        private FinalizingNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.FinalizingNode> getNodeClass() {
            return FileIOBuiltins.FinalizingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the node takes the file object and the closefd argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FileIOBuiltins.FinalizingNode createNode(Object... constants) {
            // The node takes no constructor constants; any supplied constant is rejected.
            if (constants.length == 0) {
                return FinalizingNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * The factory holds no state, so one shared instance serves all callers.
         */
        private static final FinalizingNodeFactory FINALIZING_NODE_FACTORY_INSTANCE = new FinalizingNodeFactory();

        /**
         * Always returns a new instance, never null.
         */
        @NeverDefault
        public static FileIOBuiltins.FinalizingNode create() {
            return new FinalizingNodeGen();
        }

        static NodeFactory<FileIOBuiltins.FinalizingNode> getInstance() {
            return FINALIZING_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(FileIOBuiltins.FinalizingNode.class)
        static final class FinalizingNodeGen extends FileIOBuiltins.FinalizingNode {

            private static final InlineSupport.StateField STATE_0_FinalizingNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                    "state_0_");
            // the inlined node keeps its state in bits 2.. of state_0_ and its children in the fields below
            private static final PyObjectIsTrueNode INLINED_IT1_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class,
                    FinalizingNodeGen.STATE_0_FinalizingNode_UPDATER.subUpdater(2, 15),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_isTrueNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_isTrueNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_isTrueNode__field3_", Node.class)));

            /**
             * Bits 0 and 1 mark the two active cases; subUpdater(2, 15) gives the inlined node
             * bits 2 to 16 (mask 0x1FFFC), so own flags must stay in bits 0 and 1.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * These fields are reached by name through the ReferenceField lookups above, so a
             * rename must also change those strings.
             */
            private @Child @InlineSupport.UnsafeAccessedField Node it1_isTrueNode__field1_;
            private @Child @InlineSupport.UnsafeAccessedField Node it1_isTrueNode__field2_;
            private @Child @InlineSupport.UnsafeAccessedField Node it1_isTrueNode__field3_;

            private FinalizingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object fileIOObj, Object closefdObj) {
                int state_0 = state_0_;
                // Mask with 0b11 rather than testing state_0 != 0, because bits 2 and up belong to
                // the inlined truthiness node and can be set while neither own case is active.
                if ((state_0 & 0b11) != 0 && fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    if ((state_0 & 0b1) != 0 && closefdObj instanceof PNone) {
                        PNone fio_closefdObj = (PNone) closefdObj;
                        if (PGuards.isNoValue(fio_closefdObj)) {
                            return FileIOBuiltins.FinalizingNode.doit(fio_fileIOObj, fio_closefdObj);
                        }
                    }
                    if ((state_0 & 0b10) != 0 && !(PGuards.isNoValue(closefdObj))) {
                        Node inliningTarget__ = this;
                        return FileIOBuiltins.FinalizingNode.doit(frameValue, fio_fileIOObj, closefdObj, inliningTarget__, INLINED_IT1_IS_TRUE_NODE_);
                    }
                }
                // state_0_ is compilation-final, so compiled code must deoptimize before the slow
                // path may add a bit; otherwise the compiled guards would keep the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, fileIOObj, closefdObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object fileIOObj, Object closefdObj) {
                int state_0 = state_0_;
                if (fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    if (closefdObj instanceof PNone) {
                        PNone fio_closefdObj = (PNone) closefdObj;
                        if (PGuards.isNoValue(fio_closefdObj)) {
                            // The local is updated with the field, so a later read of state_0 in
                            // this call sees the new bit.
                            state_0_ = state_0 = state_0 | 0b1;
                            return FileIOBuiltins.FinalizingNode.doit(fio_fileIOObj, fio_closefdObj);
                        }
                    }
                    // A PNone that is not the no-value marker falls through to here: a None
                    // closefd takes the truthiness path, not the no-value path.
                    Node inliningTarget__ = null;
                    if (!(PGuards.isNoValue(closefdObj))) {
                        // The inlined node keeps its state and children in this node's fields, so
                        // this node must be passed as its target.
                        inliningTarget__ = this;
                        state_0_ = state_0 = state_0 | 0b10;
                        return FileIOBuiltins.FinalizingNode.doit(frameValue, fio_fileIOObj, closefdObj, inliningTarget__, INLINED_IT1_IS_TRUE_NODE_);
                    }
                }
                // Reached only when fileIOObj is not a PFileIO; every closefd value is either
                // no-value or not, so it always matches one case.
                throw new UnsupportedSpecializationException(this, null, fileIOObj, closefdObj);
            }

        }

    }

    /**
     * Builds the block-size node: a read when no value is supplied, otherwise a conversion of the
     * value to a size.
     */
    @GeneratedBy(FileIOBuiltins.BlksizeNode.class)
    static final class BlksizeNodeFactory implements NodeFactory<FileIOBuiltins.BlksizeNode> {

        private BlksizeNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.BlksizeNode> getNodeClass() {
            return FileIOBuiltins.BlksizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the node takes the file object and the value argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FileIOBuiltins.BlksizeNode createNode(Object... constants) {
            // The node takes no constructor constants; any supplied constant is rejected.
            if (constants.length == 0) {
                return BlksizeNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final BlksizeNodeFactory BLKSIZE_NODE_FACTORY_INSTANCE = new BlksizeNodeFactory();

        @NeverDefault
        public static FileIOBuiltins.BlksizeNode create() {
            return new BlksizeNodeGen();
        }

        static NodeFactory<FileIOBuiltins.BlksizeNode> getInstance() {
            return BLKSIZE_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(FileIOBuiltins.BlksizeNode.class)
        static final class BlksizeNodeGen extends FileIOBuiltins.BlksizeNode {

            private static final InlineSupport.StateField STATE_0_BlksizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                    "state_0_");
            // the inlined node keeps its state in bits 2.. of state_0_ and its children in the fields below
            private static final PyNumberAsSizeNode INLINED_IT1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                    BlksizeNodeGen.STATE_0_BlksizeNode_UPDATER.subUpdater(2, 5),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_asSizeNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_asSizeNode__field2_", Node.class)));

            /**
             * Bits 0 and 1 mark the two active cases; subUpdater(2, 5) gives the inlined size node
             * bits 2 to 6 (mask 0x7C).
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Found by name through the ReferenceField lookups above, so a rename must also change
             * those strings.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it1_asSizeNode__field2_;

            private BlksizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object fileIOObj, Object valueObj) {
                int state_0 = state_0_;
                // Same 0b11 mask as above: bits 2 to 6 belong to the inlined size node and must
                // not count as an active case.
                if ((state_0 & 0b11) != 0 && fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    if ((state_0 & 0b1) != 0 && valueObj instanceof PNone) {
                        PNone fio_valueObj = (PNone) valueObj;
                        if (PGuards.isNoValue(fio_valueObj)) {
                            return FileIOBuiltins.BlksizeNode.doit(fio_fileIOObj, fio_valueObj);
                        }
                    }
                    if ((state_0 & 0b10) != 0 && !(PGuards.isNoValue(valueObj))) {
                        Node inliningTarget__ = this;
                        return FileIOBuiltins.BlksizeNode.doit(frameValue, fio_fileIOObj, valueObj, inliningTarget__, INLINED_IT1_AS_SIZE_NODE_);
                    }
                }
                // Deoptimize first, because state_0_ is compilation-final and the slow path is
                // about to change it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, fileIOObj, valueObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object fileIOObj, Object valueObj) {
                int state_0 = state_0_;
                if (fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    if (valueObj instanceof PNone) {
                        PNone fio_valueObj = (PNone) valueObj;
                        // Only the no-value marker selects the read path; any other value, None
                        // included, goes to the setter path below.
                        if (PGuards.isNoValue(fio_valueObj)) {
                            state_0_ = state_0 = state_0 | 0b1;
                            return FileIOBuiltins.BlksizeNode.doit(fio_fileIOObj, fio_valueObj);
                        }
                    }
                    Node inliningTarget__ = null;
                    if (!(PGuards.isNoValue(valueObj))) {
                        // The inlined size node stores its state in this node, so this node is
                        // passed as its target.
                        inliningTarget__ = this;
                        state_0_ = state_0 = state_0 | 0b10;
                        return FileIOBuiltins.BlksizeNode.doit(frameValue, fio_fileIOObj, valueObj, inliningTarget__, INLINED_IT1_AS_SIZE_NODE_);
                    }
                }
                // Reached only when fileIOObj is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, fileIOObj, valueObj);
            }

        }

    }

    /**
     * Builds the mode node, which accepts only a PFileIO receiver.
     */
    @GeneratedBy(FileIOBuiltins.ModeNode.class)
    static final class ModeNodeFactory implements NodeFactory<FileIOBuiltins.ModeNode> {

        private ModeNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.ModeNode> getNodeClass() {
            return FileIOBuiltins.ModeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry: the node takes only the file object.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FileIOBuiltins.ModeNode createNode(Object... constants) {
            // The node takes no constructor constants; any supplied constant is rejected.
            if (constants.length == 0) {
                return ModeNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ModeNodeFactory MODE_NODE_FACTORY_INSTANCE = new ModeNodeFactory();

        @NeverDefault
        public static FileIOBuiltins.ModeNode create() {
            return new ModeNodeGen();
        }

        static NodeFactory<FileIOBuiltins.ModeNode> getInstance() {
            return MODE_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(FileIOBuiltins.ModeNode.class)
        static final class ModeNodeGen extends FileIOBuiltins.ModeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ModeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object fileIOObj) {
                int state_0 = state_0_;
                // One case only, so any nonzero state means it is active; no inlined node shares
                // this field.
                if (state_0 != 0 && fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    return FileIOBuiltins.ModeNode.doit(fio_fileIOObj);
                }
                // Deoptimize before the slow path sets the compilation-final state bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(fileIOObj);
            }

            private TruffleString executeAndSpecialize(Object fileIOObj) {
                int state_0 = state_0_;
                if (fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    state_0_ = state_0 = state_0 | 0b1;
                    return FileIOBuiltins.ModeNode.doit(fio_fileIOObj);
                }
                // Thrown for any receiver that is not a PFileIO; the state stays unchanged.
                throw new UnsupportedSpecializationException(this, null, fileIOObj);
            }

        }

    }

    /**
     * Builds the closefd node, which accepts only a PFileIO receiver.
     */
    @GeneratedBy(FileIOBuiltins.CloseFDNode.class)
    static final class CloseFDNodeFactory implements NodeFactory<FileIOBuiltins.CloseFDNode> {

        private CloseFDNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.CloseFDNode> getNodeClass() {
            return FileIOBuiltins.CloseFDNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry: the node takes only the file object.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FileIOBuiltins.CloseFDNode createNode(Object... constants) {
            // The node takes no constructor constants; any supplied constant is rejected.
            if (constants.length == 0) {
                return CloseFDNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final CloseFDNodeFactory CLOSE_F_D_NODE_FACTORY_INSTANCE = new CloseFDNodeFactory();

        @NeverDefault
        public static FileIOBuiltins.CloseFDNode create() {
            return new CloseFDNodeGen();
        }

        static NodeFactory<FileIOBuiltins.CloseFDNode> getInstance() {
            return CLOSE_F_D_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(FileIOBuiltins.CloseFDNode.class)
        static final class CloseFDNodeGen extends FileIOBuiltins.CloseFDNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private CloseFDNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object fileIOObj) {
                int state_0 = state_0_;
                // One case only, so any nonzero state means it is active.
                if (state_0 != 0 && fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    return FileIOBuiltins.CloseFDNode.doit(fio_fileIOObj);
                }
                // Deoptimize before the slow path sets the compilation-final state bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(fileIOObj);
            }

            private Object executeAndSpecialize(Object fileIOObj) {
                int state_0 = state_0_;
                if (fileIOObj instanceof PFileIO) {
                    PFileIO fio_fileIOObj = (PFileIO) fileIOObj;
                    state_0_ = state_0 = state_0 | 0b1;
                    return FileIOBuiltins.CloseFDNode.doit(fio_fileIOObj);
                }
                // Thrown for any receiver that is not a PFileIO.
                throw new UnsupportedSpecializationException(this, null, fileIOObj);
            }

        }

    }

}
