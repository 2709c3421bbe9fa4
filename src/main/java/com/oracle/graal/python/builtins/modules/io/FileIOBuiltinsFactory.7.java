package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(FileIOBuiltins.class)
public final class FileIOBuiltinsFactory {

    @GeneratedBy(FileIOBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<FileIOBuiltins.ReadableNode> {

        private ReadableNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.ReadableNode> getNodeClass() {
            return FileIOBuiltins.ReadableNode.class;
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
        public FileIOBuiltins.ReadableNode createNode(Object... arguments) {
            // Creation through the generic interface accepts only an empty argument list. Any
            // arguments cause an IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static FileIOBuiltins.ReadableNode create() {
            return new ReadableNodeGen();
        }

        static NodeFactory<FileIOBuiltins.ReadableNode> getInstance() {
            return ReadableNodeFactory.READABLE_NODE_FACTORY_INSTANCE;
        }

        private static final ReadableNodeFactory READABLE_NODE_FACTORY_INSTANCE = new ReadableNodeFactory();

        @GeneratedBy(FileIOBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends FileIOBuiltins.ReadableNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private ReadableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                // state_0_ is a bit set of active cases: 0b1 for the open-file call and 0b10 for
                // the closed-file error. Zero means no call has run yet.
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (xValue instanceof PFileIO) {
                        PFileIO xValue_ = (PFileIO) xValue;
                        // The closed check runs on every call, because one node can see the same
                        // file both before and after it is closed.
                        if ((state_0 & 0b1) != 0 /* is-state_0 readable(PFileIO) */ && !(xValue_.isClosed())) {
                            return readable(xValue_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 closedError(PFileIO, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                            if (raiseNode__ != null && (xValue_.isClosed())) {
                                return closedError(xValue_, raiseNode__);
                            }
                        }
                    }
                }
                // Reached on the first call (state 0), for a value that is not a PFileIO, or when
                // the file's open or closed status needs a bit that is not yet set. Compiled code
                // that relied on the old state is invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            /**
             * Picks the case for this value, caches whatever it needs, records the case in
             * state_0_, and then performs the call.
             */
            private Object executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                if (xValue instanceof PFileIO) {
                    PFileIO xValue_ = (PFileIO) xValue;
                    if (!(xValue_.isClosed())) {
                        // State bits are only ever added. Once both 0b1 and 0b10 are set, open and
                        // closed files both stay on the fast path and no further respecialization
                        // happens.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return readable(xValue_);
                    }
                    if ((xValue_.isClosed())) {
                        // Inserting adopts the new node as a child of this one. Only the
                        // closed-file branch creates it, so a node that only ever sees open files
                        // never allocates a raise node.
                        PRaiseNode raiseNode__ = (this.insert(PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the fully built raise node visible before it is
                        // published in closedError_raiseNode_, so another thread that reads the
                        // field never gets a half-initialized child. The state bit is written only
                        // after the field, and the fast path still null-checks the field before
                        // using it.
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return closedError(xValue_, raiseNode__);
                    }
                }
                // Only non-PFileIO values get here, because the two isClosed guards above are
                // complementary.
                throw new UnsupportedSpecializationException(this, null, xValue);
            }
        }

    }

    @GeneratedBy(FileIOBuiltins.WritableNode.class)
    static final class WritableNodeFactory implements NodeFactory<FileIOBuiltins.WritableNode> {

        private WritableNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.WritableNode> getNodeClass() {
            return FileIOBuiltins.WritableNode.class;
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
        public FileIOBuiltins.WritableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static FileIOBuiltins.WritableNode create() {
            return new WritableNodeGen();
        }

        static NodeFactory<FileIOBuiltins.WritableNode> getInstance() {
            return WritableNodeFactory.WRITABLE_NODE_FACTORY_INSTANCE;
        }

        private static final WritableNodeFactory WRITABLE_NODE_FACTORY_INSTANCE = new WritableNodeFactory();

        @GeneratedBy(FileIOBuiltins.WritableNode.class)
        static final class WritableNodeGen extends FileIOBuiltins.WritableNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private WritableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (xValue instanceof PFileIO) {
                        PFileIO xValue_ = (PFileIO) xValue;
                        // Closed status is checked on every call, as in ReadableNodeGen.
                        if ((state_0 & 0b1) != 0 /* is-state_0 writable(PFileIO) */ && !(xValue_.isClosed())) {
                            return writable(xValue_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 closedError(PFileIO, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                            if (raiseNode__ != null && (xValue_.isClosed())) {
                                return closedError(xValue_, raiseNode__);
                            }
                        }
                    }
                }
                // Reached on the first call, for a non-PFileIO value, or for an open or closed
                // status whose bit is not yet set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            private Object executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                if (xValue instanceof PFileIO) {
                    PFileIO xValue_ = (PFileIO) xValue;
                    if (!(xValue_.isClosed())) {
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return writable(xValue_);
                    }
                    if ((xValue_.isClosed())) {
                        PRaiseNode raiseNode__ = (this.insert(PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before publishing the raise node, and the state bit after it.
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return closedError(xValue_, raiseNode__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, xValue);
            }
        }

    }

    @GeneratedBy(FileIOBuiltins.FilenoNode.class)
    static final class FilenoNodeFactory implements NodeFactory<FileIOBuiltins.FilenoNode> {

        private FilenoNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.FilenoNode> getNodeClass() {
            return FileIOBuiltins.FilenoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FileIOBuiltins.FilenoNode createNode(Object... arguments) {
            // A null first argument is accepted and passed on as the children array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static FileIOBuiltins.FilenoNode create(ReadArgumentNode[] children) {
            return new FilenoNodeGen(children);
        }

        static NodeFactory<FileIOBuiltins.FilenoNode> getInstance() {
            return FilenoNodeFactory.FILENO_NODE_FACTORY_INSTANCE;
        }

        private static final FilenoNodeFactory FILENO_NODE_FACTORY_INSTANCE = new FilenoNodeFactory();

        @GeneratedBy(FileIOBuiltins.FilenoNode.class)
        static final class FilenoNodeGen extends FileIOBuiltins.FilenoNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private FilenoNodeGen(ReadArgumentNode[] children) {
                // Only the first element of children is used. A null or empty array leaves
                // arguments0_ null.
                this.arguments0_ = (children == null || 0 >= children.length) ? null : ((ReadArgumentNode) children[0]);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument child is evaluated before the state check, so it runs exactly once
                // per call. Its value is handed to respecialization rather than read a second
                // time.
                Object arg0NodeValue = this.arguments0_.execute(frameValue);
                if (state_0 != 0 /* is-active */) {
                    if (arg0NodeValue instanceof PFileIO) {
                        PFileIO arg0NodeValue_ = (PFileIO) arg0NodeValue;
                        if ((state_0 & 0b1) != 0 /* is-state_0 fileno(PFileIO) */ && !(arg0NodeValue_.isClosed())) {
                            return fileno(arg0NodeValue_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 closedError(PFileIO, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                            if (raiseNode__ != null && (arg0NodeValue_.isClosed())) {
                                return closedError(arg0NodeValue_, raiseNode__);
                            }
                        }
                    }
                }
                // Reached on the first call, for a non-PFileIO value, or for an unseen open or
                // closed status.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0NodeValue);
            }

            private Object executeAndSpecialize(Object arg0NodeValue) {
                int state_0 = state_0_;
                if (arg0NodeValue instanceof PFileIO) {
                    PFileIO arg0NodeValue_ = (PFileIO) arg0NodeValue;
                    if (!(arg0NodeValue_.isClosed())) {
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return fileno(arg0NodeValue_);
                    }
                    if ((arg0NodeValue_.isClosed())) {
                        PRaiseNode raiseNode__ = (this.insert(PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before publishing the raise node, and the state bit after it.
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return closedError(arg0NodeValue_, raiseNode__);
                    }
                }
                // Unlike the other nodes here, this one passes its argument child to the exception
                // along with the value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arg0NodeValue);
            }
        }

    }

    /**
     * Resolved once and shared. IsattyNodeGen uses it to create libraries bound to a POSIX support
     * object.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    @GeneratedBy(FileIOBuiltins.IsattyNode.class)
    static final class IsattyNodeFactory implements NodeFactory<FileIOBuiltins.IsattyNode> {

        private IsattyNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.IsattyNode> getNodeClass() {
            return FileIOBuiltins.IsattyNode.class;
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
        public FileIOBuiltins.IsattyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static FileIOBuiltins.IsattyNode create() {
            return new IsattyNodeGen();
        }

        static NodeFactory<FileIOBuiltins.IsattyNode> getInstance() {
            return IsattyNodeFactory.ISATTY_NODE_FACTORY_INSTANCE;
        }

        private static final IsattyNodeFactory ISATTY_NODE_FACTORY_INSTANCE = new IsattyNodeFactory();

        @GeneratedBy(FileIOBuiltins.IsattyNode.class)
        static final class IsattyNodeGen extends FileIOBuiltins.IsattyNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PosixSupportLibrary isatty_posixLib_;
            @Node.Child private GilNode isatty_gil_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private IsattyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (xValue instanceof PFileIO) {
                        PFileIO xValue_ = (PFileIO) xValue;
                        if ((state_0 & 0b1) != 0 /* is-state_0 isatty(PFileIO, PosixSupportLibrary, GilNode) */) {
                            PosixSupportLibrary posixLib__ = this.isatty_posixLib_;
                            if (posixLib__ != null) {
                                GilNode gil__ = this.isatty_gil_;
                                // If the cached library does not accept the current POSIX support
                                // object, the call falls back to respecialization. That creates a
                                // new library, caches it, and replaces the old one.
                                if (gil__ != null && (posixLib__.accepts(this.getPosixSupport()))
                                                && !(xValue_.isClosed())) {
                                    return isatty(xValue_, posixLib__, gil__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 closedError(PFileIO, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                            if (raiseNode__ != null && (xValue_.isClosed())) {
                                return closedError(xValue_, raiseNode__);
                            }
                        }
                    }
                }
                // Reached on the first call, for a non-PFileIO value, for an unseen open or closed
                // status, or when the cached library no longer accepts the POSIX support object.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            /**
             * isatty and closedError both yield a boolean here, and execute boxes it into its
             * Object result.
             */
            private boolean executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                if (xValue instanceof PFileIO) {
                    PFileIO xValue_ = (PFileIO) xValue;
                    if (!(xValue_.isClosed())) {
                        // The library is created for the POSIX support object that is current now.
                        // The fast path checks it again with accepts on each call.
                        PosixSupportLibrary posixLib__ = (this.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Same publication order as the raise node: fence, then field, then state
                        // bit.
                        VarHandle.storeStoreFence();
                        this.isatty_posixLib_ = posixLib__;
                        GilNode gil__ = (this.insert(GilNode.create()));
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before the GIL node is published.
                        VarHandle.storeStoreFence();
                        this.isatty_gil_ = gil__;
                        // The bit is set only after both cached children are stored. The fast path
                        // also null-checks each of them.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return isatty(xValue_, posixLib__, gil__);
                    }
                    if ((xValue_.isClosed())) {
                        PRaiseNode raiseNode__ = (this.insert(PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fence before publishing the raise node, and the state bit after it.
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return closedError(xValue_, raiseNode__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, xValue);
            }
        }

    }

    @GeneratedBy(FileIOBuiltins.DeallocWarnNode.class)
    static final class DeallocWarnNodeFactory implements NodeFactory<FileIOBuiltins.DeallocWarnNode> {

        private DeallocWarnNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.DeallocWarnNode> getNodeClass() {
            return FileIOBuiltins.DeallocWarnNode.class;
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
        public FileIOBuiltins.DeallocWarnNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static FileIOBuiltins.DeallocWarnNode create() {
            return new DeallocWarnNodeGen();
        }

        static NodeFactory<FileIOBuiltins.DeallocWarnNode> getInstance() {
            return DeallocWarnNodeFactory.DEALLOC_WARN_NODE_FACTORY_INSTANCE;
        }

        private static final DeallocWarnNodeFactory DEALLOC_WARN_NODE_FACTORY_INSTANCE = new DeallocWarnNodeFactory();

        @GeneratedBy(FileIOBuiltins.DeallocWarnNode.class)
        static final class DeallocWarnNodeGen extends FileIOBuiltins.DeallocWarnNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private WarningsModuleBuiltins.WarnNode warnNode_;

            private DeallocWarnNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                // A single case covers every PFileIO, open or closed. The warn node is created on
                // the first call and reused after that.
                if (state_0 != 0 /* is-active */) {
                    if (xValue instanceof PFileIO) {
                        PFileIO xValue_ = (PFileIO) xValue;
                        WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                        if (warnNode__ != null) {
                            return deallocWarn(frameValue, xValue_, warnNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The frame is passed through because deallocWarn needs it.
                return executeAndSpecialize(frameValue, xValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                if (xValue instanceof PFileIO) {
                    PFileIO xValue_ = (PFileIO) xValue;
                    WarningsModuleBuiltins.WarnNode warnNode__ = (this.insert(WarningsModuleBuiltins.WarnNode.create()));
                    Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence before the warn node is published. The state bit is set after it.
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNode__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return deallocWarn(frameValue, xValue_, warnNode__);
                }
                throw new UnsupportedSpecializationException(this, null, xValue);
            }
        }

    }

    @GeneratedBy(FileIOBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<FileIOBuiltins.ClosedNode> {

        private ClosedNodeFactory() {
        }

        @Override
        public Class<FileIOBuiltins.ClosedNode> getNodeClass() {
            return FileIOBuiltins.ClosedNode.class;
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
        public FileIOBuiltins.ClosedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static FileIOBuiltins.ClosedNode create() {
            return new ClosedNodeGen();
        }

        static NodeFactory<FileIOBuiltins.ClosedNode> getInstance() {
            return ClosedNodeFactory.CLOSED_NODE_FACTORY_INSTANCE;
        }

        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        @GeneratedBy(FileIOBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends FileIOBuiltins.ClosedNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ClosedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                // This node caches no children and only ever sets bit 0b1. After the first
                // PFileIO, every PFileIO takes the fast path.
                if (state_0 != 0 /* is-active */) {
                    if (xValue instanceof PFileIO) {
                        PFileIO xValue_ = (PFileIO) xValue;
                        return doit(xValue_);
                    }
                }
                // Reached only on the first call or for a non-PFileIO value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            private Object executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                if (xValue instanceof PFileIO) {
                    PFileIO xValue_ = (PFileIO) xValue;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return doit(xValue_);
                }
                throw new UnsupportedSpecializationException(this, null, xValue);
            }
        }

    }
}
