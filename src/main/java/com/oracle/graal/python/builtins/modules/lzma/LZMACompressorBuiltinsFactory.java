/*
 * Builds the executable nodes behind an LZMA compressor's Python-level constructor, its compress
 * and flush calls, and a node that turns an optional argument into an unsigned 32-bit option. Each
 * node keeps an int of state bits that records which of its cases it has already met. On each
 * call, execute tries only those cases. On a miss, it drops to the interpreter, where
 * executeAndSpecialize picks a case, lazily creates and caches the helper children that case
 * needs, sets the case's bit and runs it. Bits are only ever ORed in, so the fast path only
 * widens. Compress and flush both branch on the compressor's flushed flag and reach compression
 * through shared inlined nodes whose per-node state lives in fields of the node that owns it.
 */
package com.oracle.graal.python.builtins.modules.lzma;

import com.oracle.graal.python.builtins.modules.lzma.LZMACompressorBuiltins.CompressNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMACompressorBuiltins.ExpectUINT32Node;
import com.oracle.graal.python.builtins.modules.lzma.LZMACompressorBuiltins.FlushNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMACompressorBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMAObject.LZMACompressor;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups one NodeFactory per compressor builtin plus the standalone ExpectUINT32NodeGen. Every
 * factory is a stateless singleton created once in a static field.
 */
@GeneratedBy(LZMACompressorBuiltins.class)
public final class LZMACompressorBuiltinsFactory {
    /**
     * Returns the three factories in the order init, compress, flush. ExpectUINT32NodeGen is not
     * in this list and is reached only through its own static create.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(InitNodeFactory.getInstance(), CompressNodeFactory.getInstance(), FlushNodeFactory.getInstance());
    }

    /**
     * Factory for the constructor node. Unlike the other two factories, this one is public and
     * builds its node from an array of argument readers rather than from nothing.
     */
    @GeneratedBy(InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<InitNode> {
        private InitNodeFactory() {}

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five argument readers, matching positions 0 to 4 that InitNodeGen.execute reads: the
            // compressor itself followed by four further arguments.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor signature with a single ReadArgumentNode[] parameter. It mirrors the
            // check in createNode and the static create below.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public InitNode createNode(Object ... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode[]. For
            // example, createNode(new ReadArgumentNode[5]) succeeds, while createNode() or
            // createNode("x") throws IllegalArgumentException. A null cast to the array type is
            // allowed and reaches the constructor as null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        @GeneratedBy(InitNode.class)
        public static final class InitNodeGen extends InitNode {
            /**
             * The five argument readers, assigned once in the constructor and run on every execute
             * in this fixed order.
             */
            @Child private ReadArgumentNode arg0Node;
            @Child private ReadArgumentNode arg1Node;
            @Child private ReadArgumentNode arg2Node;
            @Child private ReadArgumentNode arg3Node;
            @Child private ReadArgumentNode arg4Node;
            /**
             * Bit layout: bits 0-4 mark active cases (init with long arg3, init with PNone arg3,
             * integrityError, presetError, rawError). Bits 5-6 and 7-8 hold the implicit int type
             * codes of arg1 and arg2 for the init cases. Bits 9-11 hold arg3's implicit long code.
             * Bits 12-14 and 15-17 hold arg1's and arg2's implicit long codes for the error cases.
             * Because the field is compilation-final, compiled code treats it as a constant, so
             * any change must invalidate that code first.
             */
            @CompilationFinal private int state_0_;
            /**
             * A single compression-setup helper shared by both init cases. It is created the first
             * time either of them is chosen.
             */
            @Child private LZMANodes.LZMACompressInit compressInit;
            /**
             * A single raising helper shared by the three error cases. It is created the first
             * time any of them is chosen.
             */
            @Child private PRaiseNode raiseNode;

            private InitNodeGen(ReadArgumentNode[] arguments) {
                // A null array leaves all five readers null. An array shorter than five leaves the
                // higher positions null, and entries beyond index 4 are ignored.
                ReadArgumentNode[] argNodes = arguments != null ? createCasts(arguments) : null;
                this.arg0Node = argNodes != null && 0 < argNodes.length ? argNodes[0] : null;
                this.arg1Node = argNodes != null && 1 < argNodes.length ? argNodes[1] : null;
                this.arg2Node = argNodes != null && 2 < argNodes.length ? argNodes[2] : null;
                this.arg3Node = argNodes != null && 3 < argNodes.length ? argNodes[3] : null;
                this.arg4Node = argNodes != null && 4 < argNodes.length ? argNodes[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // All five arguments are evaluated before any case is checked, so each reader runs
                // once per call even when the call ends on the slow path, which receives these
                // already-read values.
                int state_0 = state_0_;
                Object arg0Value_ = this.arg0Node.execute(frameValue);
                Object arg1Value_ = this.arg1Node.execute(frameValue);
                Object arg2Value_ = this.arg2Node.execute(frameValue);
                Object arg3Value_ = this.arg3Node.execute(frameValue);
                Object arg4Value_ = this.arg4Node.execute(frameValue);
                // Zero means a fresh node with no case yet, so every test is skipped and control
                // goes straight to specialization.
                if ((state_0 & 0b11111) != 0 /* is-active init || integrityError || presetError || rawError */) {
                    if (arg0Value_ instanceof LZMACompressor) {
                        LZMACompressor arg0Value_cast = (LZMACompressor) arg0Value_;
                        if ((state_0 & 0b11) != 0 /* is-active init(LZMACompressor, int, int, long, PNone) || init(LZMACompressor, int, int, PNone, Object) */) {
                            // The stored 2-bit code chooses which conversion to try. A value of a
                            // different kind from the one seen when the case was chosen fails here
                            // and falls through to respecialization.
                            if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b1100000) >>> 5, arg1Value_)) {
                                int arg1Value_cast = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b1100000) >>> 5, arg1Value_);
                                if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b110000000) >>> 7, arg2Value_)) {
                                    int arg2Value_cast = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b110000000) >>> 7, arg2Value_);
                                    if ((state_0 & 0b1) != 0 /* is-active init(LZMACompressor, int, int, long, PNone) */) {
                                        if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b111000000000) >>> 9, arg3Value_)) {
                                            long arg3Value_cast = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b111000000000) >>> 9, arg3Value_);
                                            if (arg4Value_ instanceof PNone) {
                                                PNone arg4Value_cast = (PNone) arg4Value_;
                                                // Even with its bit set, the case runs only if the
                                                // shared child exists. The child is stored before
                                                // the bit, but this check keeps the path from ever
                                                // using a null child.
                                                if (this.compressInit != null) {
                                                    // Guards are evaluated again on every call. A valid
                                                    // integrity pair with an acceptable raw filter is
                                                    // what separates this case from the error cases
                                                    // below.
                                                    if (!InitNode.badIntegrity(arg1Value_cast, arg2Value_cast)) {
                                                        if (!InitNode.badRawFilter(arg1Value_cast, arg4Value_cast)) {
                                                            return InitNode.init(frameValue, arg0Value_cast, arg1Value_cast, arg2Value_cast, arg3Value_cast, arg4Value_cast, this.compressInit);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The second init case takes PNone for arg3 and any arg4. It
                                    // is also tried when the first case's conversions or guards
                                    // fail on this call.
                                    if ((state_0 & 0b10) != 0 /* is-active init(LZMACompressor, int, int, PNone, Object) */) {
                                        if (arg3Value_ instanceof PNone) {
                                            PNone arg3Value_cast1 = (PNone) arg3Value_;
                                            if (this.compressInit != null) {
                                                if (!InitNode.badIntegrity(arg1Value_cast, arg2Value_cast)) {
                                                    if (!InitNode.badRawFilter(arg1Value_cast, arg4Value_)) {
                                                        return InitNode.init(frameValue, arg0Value_cast, arg1Value_cast, arg2Value_cast, arg3Value_cast1, arg4Value_, this.compressInit);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The error cases read arg1 and arg2 as longs, using their own type codes
                        // at bits 12-17. These are independent of the int codes the init cases
                        // store at bits 5-8.
                        if ((state_0 & 0b11100) != 0 /* is-active integrityError || presetError || rawError */) {
                            if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b111000000000000) >>> 12, arg1Value_)) {
                                long arg1Value_cast1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b111000000000000) >>> 12, arg1Value_);
                                if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b111000000000000000) >>> 15, arg2Value_)) {
                                    long arg2Value_cast1 = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b111000000000000000) >>> 15, arg2Value_);
                                    if ((state_0 & 0b1100) != 0 /* is-active integrityError || presetError */) {
                                        // Integrity errors are checked first, so they win over
                                        // preset and raw-filter errors for the same arguments.
                                        if ((state_0 & 0b100) != 0 /* is-active integrityError(LZMACompressor, long, long, Object, Object) */ && this.raiseNode != null) {
                                            if (InitNode.badIntegrity(arg1Value_cast1, arg2Value_cast1)) {
                                                return InitNode.integrityError(arg0Value_cast, arg1Value_cast1, arg2Value_cast1, arg3Value_, arg4Value_, this.raiseNode);
                                            }
                                        }
                                        // Requires a valid integrity pair, which makes this case
                                        // exclusive with integrityError.
                                        if ((state_0 & 0b1000) != 0 /* is-active presetError(LZMACompressor, long, long, Object, Object) */ && this.raiseNode != null) {
                                            if (!InitNode.badIntegrity(arg1Value_cast1, arg2Value_cast1)) {
                                                if (InitNode.badPresetFilters(arg3Value_, arg4Value_)) {
                                                    return InitNode.presetError(arg0Value_cast, arg1Value_cast1, arg2Value_cast1, arg3Value_, arg4Value_, this.raiseNode);
                                                }
                                            }
                                        }
                                    }
                                    // Raw-filter errors apply only when arg4 is PNone and both the
                                    // integrity and preset checks passed, so the three error cases
                                    // never overlap.
                                    if ((state_0 & 0b10000) != 0 /* is-active rawError(LZMACompressor, long, long, Object, PNone) */) {
                                        if (arg4Value_ instanceof PNone) {
                                            PNone arg4Value_cast1 = (PNone) arg4Value_;
                                            if (this.raiseNode != null) {
                                                if (!InitNode.badIntegrity(arg1Value_cast1, arg2Value_cast1)) {
                                                    if (!InitNode.badPresetFilters(arg3Value_, arg4Value_cast1)) {
                                                        if (InitNode.badRawFilter(arg1Value_cast1, arg4Value_cast1)) {
                                                            return InitNode.rawError(arg0Value_cast, arg1Value_cast1, arg2Value_cast1, arg3Value_, arg4Value_cast1, this.raiseNode);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Discards compiled code built on the current state before the slow path adds a
                // bit, so the next compilation sees the widened set of cases.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value_, arg1Value_, arg2Value_, arg3Value_, arg4Value_);
            }

            /**
             * Tries the cases in the same order as execute and commits the first that matches. It
             * stores that case's bit along with the type codes that drove its conversions, then
             * runs it.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value_, Object arg1Value_, Object arg2Value_, Object arg3Value_, Object arg4Value_) {
                int state_0 = state_0_;
                if (arg0Value_ instanceof LZMACompressor) {
                    LZMACompressor arg0Value_cast = (LZMACompressor) arg0Value_;
                    int arg1Value_int;
                    int arg2Value_int;
                    // A nonzero code means arg1 can be taken as an int. That code both performs
                    // the conversion now and is stored shifted into the state for later fast-path
                    // checks.
                    if ((arg1Value_int = PythonArithmeticTypesGen.specializeImplicitInteger(arg1Value_)) != 0) {
                        int arg1Value_cast = PythonArithmeticTypesGen.asImplicitInteger(arg1Value_int, arg1Value_);
                        if ((arg2Value_int = PythonArithmeticTypesGen.specializeImplicitInteger(arg2Value_)) != 0) {
                            int arg2Value_cast = PythonArithmeticTypesGen.asImplicitInteger(arg2Value_int, arg2Value_);
                            int arg3Value_long;
                            if ((arg3Value_long = PythonArithmeticTypesGen.specializeImplicitLong(arg3Value_)) != 0) {
                                long arg3Value_cast = PythonArithmeticTypesGen.asImplicitLong(arg3Value_long, arg3Value_);
                                if (arg4Value_ instanceof PNone) {
                                    PNone arg4Value_cast = (PNone) arg4Value_;
                                    if (!InitNode.badIntegrity(arg1Value_cast, arg2Value_cast) && !InitNode.badRawFilter(arg1Value_cast, arg4Value_cast)) {
                                        // Reuses the child if the other init case already created
                                        // it. Otherwise it inserts a new one so the child is
                                        // adopted into this node's tree.
                                        LZMANodes.LZMACompressInit compressInit__shared = this.compressInit;
                                        if (compressInit__shared == null) {
                                            compressInit__shared = this.insert(LZMANodesFactory.LZMACompressInitNodeGen.create());
                                            if (compressInit__shared == null) {
                                                // Null is refused because a null field is what marks
                                                // the child as not yet created.
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                            // Makes the child's own writes visible before the
                                            // field publishes it, so another thread reading
                                            // compressInit never sees a half-built node.
                                            VarHandle.storeStoreFence();
                                            this.compressInit = compressInit__shared;
                                        }
                                        // Example: if arg1 yields code 1, arg2 code 2 and arg3
                                        // code 1, this ORs in 0b1 | 1<<5 | 2<<7 | 1<<9, which is
                                        // 0b1100100001. That sets bit 0 plus the three type-code
                                        // fields.
                                        this.state_0_ = state_0 = state_0 | (arg1Value_int << 5) | (arg2Value_int << 7) | (arg3Value_long << 9) | 0b1 /* add active init(LZMACompressor, int, int, long, PNone) */;
                                        return InitNode.init(frameValue, arg0Value_cast, arg1Value_cast, arg2Value_cast, arg3Value_cast, arg4Value_cast, compressInit__shared);
                                    }
                                }
                            }
                            // Reached when arg3 is not convertible to long, arg4 is not PNone, or
                            // the first case's guards failed. Here arg3 must be PNone.
                            if (arg3Value_ instanceof PNone) {
                                PNone arg3Value_cast1 = (PNone) arg3Value_;
                                if (!InitNode.badIntegrity(arg1Value_cast, arg2Value_cast)) {
                                    if (!InitNode.badRawFilter(arg1Value_cast, arg4Value_)) {
                                        LZMANodes.LZMACompressInit compressInit__shared1 = this.compressInit;
                                        if (compressInit__shared1 == null) {
                                            compressInit__shared1 = this.insert(LZMANodesFactory.LZMACompressInitNodeGen.create());
                                            if (compressInit__shared1 == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                            VarHandle.storeStoreFence();
                                            this.compressInit = compressInit__shared1;
                                        }
                                        // No arg3 code is stored, because in this case arg3 is
                                        // matched by instanceof PNone rather than by conversion.
                                        this.state_0_ = state_0 = state_0 | (arg1Value_int << 5) | (arg2Value_int << 7) | 0b10 /* add active init(LZMACompressor, int, int, PNone, Object) */;
                                        return InitNode.init(frameValue, arg0Value_cast, arg1Value_cast, arg2Value_cast, arg3Value_cast1, arg4Value_, compressInit__shared1);
                                    }
                                }
                            }
                        }
                    }
                    // If neither init case matched, for example because a guard rejected the
                    // values, the two integer arguments are tried again as longs for the error
                    // cases.
                    int arg1Value_long;
                    int arg2Value_long;
                    if ((arg1Value_long = PythonArithmeticTypesGen.specializeImplicitLong(arg1Value_)) != 0) {
                        long arg1Value_cast1 = PythonArithmeticTypesGen.asImplicitLong(arg1Value_long, arg1Value_);
                        if ((arg2Value_long = PythonArithmeticTypesGen.specializeImplicitLong(arg2Value_)) != 0) {
                            long arg2Value_cast1 = PythonArithmeticTypesGen.asImplicitLong(arg2Value_long, arg2Value_);
                            // An invalid integrity pair selects integrityError whatever arg3 and
                            // arg4 hold.
                            if (InitNode.badIntegrity(arg1Value_cast1, arg2Value_cast1)) {
                                PRaiseNode raiseNode__shared = this.raiseNode;
                                if (raiseNode__shared == null) {
                                    raiseNode__shared = this.insert(PRaiseNode.create());
                                    if (raiseNode__shared == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode__shared;
                                }
                                // Example: with long codes 1 for arg1 and 2 for arg2, this adds
                                // 1<<12 | 2<<15 | 0b100.
                                this.state_0_ = state_0 = state_0 | (arg1Value_long << 12) | (arg2Value_long << 15) | 0b100 /* add active integrityError(LZMACompressor, long, long, Object, Object) */;
                                return InitNode.integrityError(arg0Value_cast, arg1Value_cast1, arg2Value_cast1, arg3Value_, arg4Value_, raiseNode__shared);
                            }
                            // Preset errors are considered only when the integrity pair is valid.
                            if (!InitNode.badIntegrity(arg1Value_cast1, arg2Value_cast1)) {
                                if (InitNode.badPresetFilters(arg3Value_, arg4Value_)) {
                                    PRaiseNode raiseNode__shared1 = this.raiseNode;
                                    if (raiseNode__shared1 == null) {
                                        raiseNode__shared1 = this.insert(PRaiseNode.create());
                                        if (raiseNode__shared1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                        VarHandle.storeStoreFence();
                                        this.raiseNode = raiseNode__shared1;
                                    }
                                    this.state_0_ = state_0 = state_0 | (arg1Value_long << 12) | (arg2Value_long << 15) | 0b1000 /* add active presetError(LZMACompressor, long, long, Object, Object) */;
                                    return InitNode.presetError(arg0Value_cast, arg1Value_cast1, arg2Value_cast1, arg3Value_, arg4Value_, raiseNode__shared1);
                                }
                            }
                            // Last case, reached only when arg4 is PNone. It raises when the
                            // raw-filter check fails after both earlier checks passed.
                            if (arg4Value_ instanceof PNone) {
                                PNone arg4Value_cast1 = (PNone) arg4Value_;
                                if (!InitNode.badIntegrity(arg1Value_cast1, arg2Value_cast1) && !InitNode.badPresetFilters(arg3Value_, arg4Value_cast1) && InitNode.badRawFilter(arg1Value_cast1, arg4Value_cast1)) {
                                    PRaiseNode raiseNode__shared2 = this.raiseNode;
                                    if (raiseNode__shared2 == null) {
                                        raiseNode__shared2 = this.insert(PRaiseNode.create());
                                        if (raiseNode__shared2 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                        VarHandle.storeStoreFence();
                                        this.raiseNode = raiseNode__shared2;
                                    }
                                    this.state_0_ = state_0 = state_0 | (arg1Value_long << 12) | (arg2Value_long << 15) | 0b10000 /* add active rawError(LZMACompressor, long, long, Object, PNone) */;
                                    return InitNode.rawError(arg0Value_cast, arg1Value_cast1, arg2Value_cast1, arg3Value_, arg4Value_cast1, raiseNode__shared2);
                                }
                            }
                        }
                    }
                }
                // Reached when arg0 is not an LZMACompressor, when arg1 or arg2 converts to no
                // integer type, or when the values satisfy no case's guards. The exception carries
                // the five readers and the values they produced.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node, this.arg1Node, this.arg2Node, this.arg3Node, this.arg4Node}, arg0Value_, arg1Value_, arg2Value_, arg3Value_, arg4Value_);
            }

        }
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();
    }
    /**
     * Factory for the compress node, which takes no constructor arguments and is created through
     * create().
     */
    @GeneratedBy(CompressNode.class)
    static final class CompressNodeFactory implements NodeFactory<CompressNode> {
        private CompressNodeFactory() {}

        @Override
        public Class<CompressNode> getNodeClass() {
            return CompressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots: the compressor and the data to compress.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CompressNode createNode(Object ... arguments) {
            // Only an empty argument list is valid. Any other argument list throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CompressNode> getInstance() {
            return COMPRESS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CompressNode create() {
            return new CompressNodeGen();
        }

        @GeneratedBy(CompressNode.class)
        static final class CompressNodeGen extends CompressNode {
            /**
             * Bit 0 marks the not-yet-flushed compression case and bit 1 the already-flushed error
             * case. A node that sees both kinds of compressor ends up with both bits set.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holds the per-node storage for the two inlined helpers and the object factory. The
             * fast path requires both this field and bit 0.
             */
            @Child private BytesData bytesCache;
            @Child private PRaiseNode errorRaiseNode;

            private CompressNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object selfNode, Object dataNode) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doBytes(VirtualFrame, LZMACompressor, Object, Node, GetArrayAndLengthHelperNode, CompressNode, PythonObjectFactory) || error(LZMACompressor, Object, PRaiseNode) */) {
                    if (selfNode instanceof LZMACompressor) {
                        LZMACompressor selfNode_cast = (LZMACompressor) selfNode;
                        if ((state_0 & 0b1) != 0 /* is-active doBytes(VirtualFrame, LZMACompressor, Object, Node, GetArrayAndLengthHelperNode, CompressNode, PythonObjectFactory) */) {
                            BytesData s1_ = this.bytesCache;
                            // The flushed flag is read on every call because it belongs to the
                            // compressor and can change between calls through the same node.
                            if (s1_ != null) /* Only if (flushed == false) */ {
                                if (!selfNode_cast.isFlushed()) {
                                    // The BytesData instance serves as the inlining target, so the
                                    // shared static helpers keep their state in its fields rather
                                    // than in this node.
                                    Node inliningTarget = s1_;
                                    return CompressNode.doBytes(frame, selfNode_cast, dataNode, inliningTarget, INLINED_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE, INLINED_BYTES_COMPRESS, s1_.factory);
                                }
                            }
                        }
                        // Requires the cached raising helper as well as the bit, and it applies
                        // only to a compressor that is already flushed.
                        if ((state_0 & 0b10) != 0 /* is-active error(LZMACompressor, Object, PRaiseNode) */ && errorRaiseNode != null) /* Only if (flushed == true) */ {
                            if (selfNode_cast.isFlushed()) {
                                return CompressNode.error(selfNode_cast, dataNode, errorRaiseNode);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, selfNode, dataNode);
            }

            /**
             * Picks the case from the flushed flag alone. Any self that is not an LZMACompressor
             * falls through to the exception.
             */
            private PythonAbstractObject executeAndSpecialize(VirtualFrame frame, Object selfNode, Object dataNode) {
                int state_0 = state_0_;
                if (selfNode instanceof LZMACompressor) {
                    LZMACompressor selfNode_cast = (LZMACompressor) selfNode;
                    Node inliningTarget = null;
                    if (!selfNode_cast.isFlushed()) {
                        // BytesData is inserted as a child first. The factory is then inserted
                        // under it, so both are adopted before bytesCache makes them reachable.
                        BytesData s1_ = this.insert(new BytesData());
                        inliningTarget = s1_;
                        PythonObjectFactory factory = s1_.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.factory = factory;
                        // Publishing BytesData only after the fence ensures the fast path never
                        // sees it without its factory.
                        VarHandle.storeStoreFence();
                        this.bytesCache = s1_;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add active doBytes(VirtualFrame, LZMACompressor, Object, Node, GetArrayAndLengthHelperNode, CompressNode, PythonObjectFactory) */;
                        return CompressNode.doBytes(frame, selfNode_cast, dataNode, inliningTarget, INLINED_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE, INLINED_BYTES_COMPRESS, factory);
                    }
                    // This is the complement of the check above. A flushed compressor gets an
                    // error helper inserted and the error case's bit set.
                    if (selfNode_cast.isFlushed()) {
                        PRaiseNode raiseNode = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.errorRaiseNode = raiseNode;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add active error(LZMACompressor, Object, PRaiseNode) */;
                        return CompressNode.error(selfNode_cast, dataNode, raiseNode);
                    }
                }
                // Reached only when self is not an LZMACompressor. No child nodes are passed
                // because this node's arguments come from the caller.
                throw new UnsupportedSpecializationException(this, null, selfNode, dataNode);
            }

            @DenyReplace
            @GeneratedBy(CompressNode.class)
            private static final class BytesData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * State for the array-and-length helper. Only the low 26 bits are handed to that
                 * helper.
                 */
                @CompilationFinal @UnsafeAccessedField private int bytes_state_0_;
                /**
                 * State for the inlined compression node. Only the low 10 bits are handed to it,
                 * starting at bit 0 because this int is used by nothing else.
                 */
                @CompilationFinal @UnsafeAccessedField private int bytes_state_1_;
                /**
                 * Four node slots that the array-and-length helper addresses by position 1 to 4 in
                 * its InlineTarget.
                 */
                @Child @UnsafeAccessedField private Node bytes_getArrayAndLengthHelperNode__field1_;
                @Child @UnsafeAccessedField private Node bytes_getArrayAndLengthHelperNode__field2_;
                @Child @UnsafeAccessedField private Node bytes_getArrayAndLengthHelperNode__field3_;
                @Child @UnsafeAccessedField private Node bytes_getArrayAndLengthHelperNode__field4_;
                /**
                 * Seven node slots for the inlined compression node, passed in this order.
                 */
                @Child @UnsafeAccessedField private Node bytes_compress__field1_;
                @Child @UnsafeAccessedField private Node bytes_compress__field2_;
                @Child @UnsafeAccessedField private Node bytes_compress__field3_;
                @Child @UnsafeAccessedField private Node bytes_compress__field4_;
                @Child @UnsafeAccessedField private Node bytes_compress__field5_;
                @Child @UnsafeAccessedField private Node bytes_compress__field6_;
                @Child @UnsafeAccessedField private Node bytes_compress__field7_;
                @Child PythonObjectFactory factory;

                /**
                 * Gives StateField and ReferenceField access to this class's private fields.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }
            /**
             * Updaters bound by name to the two state ints of BytesData. They are shared by every
             * instance and applied to whichever BytesData serves as the inlining target.
             */
            private static final StateField BYTES_STATE_0_UPDATER = StateField.create(BytesData.lookup(), "bytes_state_0_");
            private static final StateField BYTES_STATE_1_UPDATER = StateField.create(BytesData.lookup(), "bytes_state_1_");
            /**
             * One helper instance serves every CompressNodeGen. It reads its 26 state bits and
             * four node references from the BytesData passed as inliningTarget on each call.
             */
            private static final CompressNode.GetArrayAndLengthHelperNode INLINED_BYTES_GET_ARRAY_AND_LENGTH_HELPER_NODE = GetArrayAndLengthHelperNodeGen.inline(InlineTarget.create(CompressNode.GetArrayAndLengthHelperNode.class, BYTES_STATE_0_UPDATER.subUpdater(0, 26), ReferenceField.create(BytesData.lookup(), "bytes_getArrayAndLengthHelperNode__field1_", Node.class), ReferenceField.create(BytesData.lookup(), "bytes_getArrayAndLengthHelperNode__field2_", Node.class), ReferenceField.create(BytesData.lookup(), "bytes_getArrayAndLengthHelperNode__field3_", Node.class), ReferenceField.create(BytesData.lookup(), "bytes_getArrayAndLengthHelperNode__field4_", Node.class)));
            /**
             * The shared compression node, wired to bytes_state_1_ bits 0-9 and the seven
             * bytes_compress fields.
             */
            private static final LZMANodes.CompressNode INLINED_BYTES_COMPRESS = LZMANodesFactory.CompressNodeGen.inline(InlineTarget.create(LZMANodes.CompressNode.class, BYTES_STATE_1_UPDATER.subUpdater(0, 10), ReferenceField.create(BytesData.lookup(), "bytes_compress__field1_", Node.class), ReferenceField.create(BytesData.lookup(), "bytes_compress__field2_", Node.class), ReferenceField.create(BytesData.lookup(), "bytes_compress__field3_", Node.class), ReferenceField.create(BytesData.lookup(), "bytes_compress__field4_", Node.class), ReferenceField.create(BytesData.lookup(), "bytes_compress__field5_", Node.class), ReferenceField.create(BytesData.lookup(), "bytes_compress__field6_", Node.class), ReferenceField.create(BytesData.lookup(), "bytes_compress__field7_", Node.class)));
        }
        /**
         * Builds the inlined form of the helper that yields a byte array and a length from the
         * data argument.
         */
        @GeneratedBy(CompressNode.GetArrayAndLengthHelperNode.class)
        static final class GetArrayAndLengthHelperNodeGen {
            /**
             * The target must supply a 26-bit state field and four node references, in the order
             * the annotation lists them.
             */
            @NeverDefault
            public static CompressNode.GetArrayAndLengthHelperNode inline(@RequiredFields({@RequiredField(bits = 26, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(CompressNode.GetArrayAndLengthHelperNode.class)
            @DenyReplace
            private static final class Inlined extends CompressNode.GetArrayAndLengthHelperNode implements UnadoptableNode {
                /**
                 * Bits 0-1 of this view mark the bytes-like case and the fallback case. The rest
                 * belong to the nested byte-array node.
                 */
                private final StateField state_0_;
                private final ReferenceField<Node> toBytesField1;
                private final ReferenceField<Node> toBytesField2;
                private final ReferenceField<Node> toBytesField3;
                /**
                 * Slot 4 holds the fallback ToBytesNode, created lazily on the first
                 * non-bytes-like argument.
                 */
                private final ReferenceField<BytesNodes.ToBytesNode> fallbackToBytes;
                private final SequenceStorageNodes.GetInternalByteArrayNode toBytesNode;

                private Inlined(InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(CompressNode.GetArrayAndLengthHelperNode.class);
                    this.state_0_ = target.getState(0, 26);
                    this.toBytesField1 = target.getReference(1, Node.class);
                    this.toBytesField2 = target.getReference(2, Node.class);
                    this.toBytesField3 = target.getReference(3, Node.class);
                    this.fallbackToBytes = target.getReference(4, BytesNodes.ToBytesNode.class);
                    // The nested node receives state bits 2 to 25 (24 bits starting at 2) together
                    // with reference slots 1 to 3. That accounts for all 26 bits and the first
                    // three slots.
                    this.toBytesNode = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, state_0_.subUpdater(2, 24), toBytesField1, toBytesField2, toBytesField3));
                }

                /**
                 * Rejects a bytes-like argument only while the bytes-like case is not yet active.
                 * The slow path can then add that case, so bytes-like data always ends up on the
                 * bytes-like path.
                 */
                private boolean fallbackGuard(int state_0, Node inliningTarget, Object data) {
                    if ((state_0 & 0b1) == 0 /* is-not doBytes(Node, PBytesLike, GetInternalByteArrayNode) */ && data instanceof PBytesLike) {
                        return false;
                    }
                    return true;
                }

                @Override
                CompressNode.ArrayAndLength execute(VirtualFrame frame, Node inliningTarget, Object data) {
                    // State is read from the inlining target because this object is shared and
                    // holds no per-node state of its own.
                    int state_0 = state_0_.get(inliningTarget);
                    if ((state_0 & 0b11) != 0 /* is-active doBytes(Node, PBytesLike, GetInternalByteArrayNode) || doObject(VirtualFrame, Object, ToBytesNode) */) {
                        if ((state_0 & 0b1) != 0 /* is-active doBytes(Node, PBytesLike, GetInternalByteArrayNode) */ && data instanceof PBytesLike) {
                            PBytesLike dataCast = (PBytesLike) data;
                            // The assertion checks that the fields of the inlining target match
                            // the ones this helper was built against.
                            assert InlineSupport.validate(inliningTarget, state_0_, toBytesField1, toBytesField2, toBytesField3);
                            return CompressNode.GetArrayAndLengthHelperNode.doBytes(inliningTarget, dataCast, this.toBytesNode);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doObject(VirtualFrame, Object, ToBytesNode) */) {
                            // May be null if the fallback case was never set up for this target.
                            // In that case the guard below fails and the call specializes.
                            BytesNodes.ToBytesNode toBytes = this.fallbackToBytes.get(inliningTarget);
                            if (toBytes != null && fallbackGuard(state_0, inliningTarget, data)) {
                                return CompressNode.GetArrayAndLengthHelperNode.doObject(frame, data, toBytes);
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, inliningTarget, data);
                }

                /**
                 * Bytes-like data takes the case that reads the internal byte array directly. Any
                 * other object gets a ToBytesNode and the conversion case.
                 */
                private CompressNode.ArrayAndLength executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object data) {
                    int state_0 = state_0_.get(inliningTarget);
                    if (data instanceof PBytesLike) {
                        PBytesLike dataCast1 = (PBytesLike) data;
                        state_0 = state_0 | 0b1 /* add active doBytes(Node, PBytesLike, GetInternalByteArrayNode) */;
                        state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, state_0_, toBytesField1, toBytesField2, toBytesField3);
                        return CompressNode.GetArrayAndLengthHelperNode.doBytes(inliningTarget, dataCast1, toBytesNode);
                    } else {
                        // The converter is inserted under the inlining target, because this shared
                        // helper cannot be adopted as a parent.
                        BytesNodes.ToBytesNode toBytes1 = inliningTarget.insert(BytesNodes.ToBytesNode.create());
                        Objects.requireNonNull(toBytes1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        // Published after the fence so the fast path never sees a converter whose
                        // fields are not yet visible.
                        fallbackToBytes.set(inliningTarget, toBytes1);
                        state_0 = state_0 | 0b10 /* add active doObject(VirtualFrame, Object, ToBytesNode) */;
                        state_0_.set(inliningTarget, state_0);
                        return CompressNode.GetArrayAndLengthHelperNode.doObject(frame, data, toBytes1);
                    }
                }

            }
        }
        private static final CompressNodeFactory COMPRESS_NODE_FACTORY_INSTANCE = new CompressNodeFactory();
    }
    /**
     * Factory for the flush node, which takes no constructor arguments.
     */
    @GeneratedBy(FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<FlushNode> {
        private FlushNodeFactory() {}

        @Override
        public Class<FlushNode> getNodeClass() {
            return FlushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child slot: the compressor being flushed.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FlushNode createNode(Object ... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FlushNode create() {
            return new FlushNodeGen();
        }

        @GeneratedBy(FlushNode.class)
        static final class FlushNodeGen extends FlushNode {
            /**
             * Bits 0-1 mark the not-flushed and already-flushed cases, and bits 2-11 belong to the
             * inlined compression node. Unlike the compress node, a single int holds both.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Seven node slots for the inlined compression node, addressed directly on this node.
             */
            @Child @UnsafeAccessedField private Node it_compress__field1_;
            @Child @UnsafeAccessedField private Node it_compress__field2_;
            @Child @UnsafeAccessedField private Node it_compress__field3_;
            @Child @UnsafeAccessedField private Node it_compress__field4_;
            @Child @UnsafeAccessedField private Node it_compress__field5_;
            @Child @UnsafeAccessedField private Node it_compress__field6_;
            @Child @UnsafeAccessedField private Node it_compress__field7_;
            /**
             * The factory for the flush result. It is non-null only once the not-flushed case has
             * been taken.
             */
            @Child private PythonObjectFactory itFactory;
            @Child private PRaiseNode errorRaiseNode;

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object selfNode) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doit(LZMACompressor, Node, CompressNode, PythonObjectFactory) || error(LZMACompressor, PRaiseNode) */) {
                    if (selfNode instanceof LZMACompressor) {
                        LZMACompressor selfNode_cast = (LZMACompressor) selfNode;
                        if ((state_0 & 0b1) != 0 /* is-active doit(LZMACompressor, Node, CompressNode, PythonObjectFactory) */) {
                            PythonObjectFactory itFactory = this.itFactory;
                            // The factory doubles as this case's "initialized" marker, since it is
                            // stored just before the bit.
                            if (itFactory != null) /* Only if (flushed == false) */ {
                                if (!selfNode_cast.isFlushed()) {
                                    // This node is its own inlining target, so the shared
                                    // compression node reads and writes state_0_ and the
                                    // it_compress fields here.
                                    Node inliningTarget = this;
                                    return FlushNode.doit(selfNode_cast, inliningTarget, INLINED_IT_COMPRESS, itFactory);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active error(LZMACompressor, PRaiseNode) */ && errorRaiseNode != null) /* Only if (flushed == true) */ {
                            if (selfNode_cast.isFlushed()) {
                                return FlushNode.error(selfNode_cast, errorRaiseNode);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfNode);
            }

            /**
             * Mirrors the compress node's slow path. The flushed flag chooses between the flush
             * case and the error case, and a non-compressor self falls through to the exception.
             */
            private PythonAbstractObject executeAndSpecialize(Object selfNode) {
                int state_0 = state_0_;
                if (selfNode instanceof LZMACompressor) {
                    LZMACompressor selfNode_cast = (LZMACompressor) selfNode;
                    Node inliningTarget = null;
                    if (!selfNode_cast.isFlushed()) {
                        inliningTarget = this;
                        PythonObjectFactory factory = this.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.itFactory = factory;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add active doit(LZMACompressor, Node, CompressNode, PythonObjectFactory) */;
                        return FlushNode.doit(selfNode_cast, inliningTarget, INLINED_IT_COMPRESS, factory);
                    }
                    if (selfNode_cast.isFlushed()) {
                        PRaiseNode raiseNode = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.errorRaiseNode = raiseNode;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add active error(LZMACompressor, PRaiseNode) */;
                        return FlushNode.error(selfNode_cast, raiseNode);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfNode);
            }

            /**
             * Updater for this node's own state_0_. The inlined compression node receives only a
             * window of it.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(2, 10) gives the compression node bits 2 to 11 and keeps bits 0 and 1 for
             * this node's two cases, so neither overwrites the other.
             */
            private static final LZMANodes.CompressNode INLINED_IT_COMPRESS = LZMANodesFactory.CompressNodeGen.inline(InlineTarget.create(LZMANodes.CompressNode.class, STATE_0_UPDATER.subUpdater(2, 10), ReferenceField.create(MethodHandles.lookup(), "it_compress__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "it_compress__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "it_compress__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "it_compress__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "it_compress__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "it_compress__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "it_compress__field7_", Node.class)));
        }
        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();
    }
    /**
     * Node that handles an optional argument. It has one case for PNone and one for every other
     * value, which is handed to a cached UINT32 option converter.
     */
    @GeneratedBy(ExpectUINT32Node.class)
    public static final class ExpectUINT32NodeGen extends ExpectUINT32Node {
        /**
         * Bit 0 marks the PNone case and bit 1 the other-value case.
         */
        @CompilationFinal private int state_0_;
        @Child private LZMANodes.ToUINT32Option othersToUINT32Option;

        /**
         * The default value is passed to the parent class, and this class does not use it
         * directly.
         */
        private ExpectUINT32NodeGen(Object defaultValue) {
            super(defaultValue);
        }

        @Override
        public Object execute(VirtualFrame frame, Object object) {
            int state_0 = state_0_;
            // Zero means no case has run yet, so both checks are skipped.
            if (state_0 != 0 /* is-active none(PNone) || doOthers(Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active none(PNone) */ && object instanceof PNone) {
                    PNone objectCast = (PNone) object;
                    return none(objectCast);
                }
                // The other-value case uses PGuards.isPNone as its guard rather than instanceof
                // PNone, and it also needs the converter to be cached.
                if ((state_0 & 0b10) != 0 /* is-active doOthers(Object) */ && (!(PGuards.isPNone(object)))) {
                    Object objectCast1 = object;
                    LZMANodes.ToUINT32Option toUINT32Option = this.othersToUINT32Option;
                    if (toUINT32Option != null) {
                        return doOthers(objectCast1, toUINT32Option);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        /**
         * PNone gets the PNone case without any cached child. Anything else gets a newly inserted
         * converter, published after a fence before its bit is set.
         */
        private Object executeAndSpecialize(Object object) {
            int state_0 = state_0_;
            if (object instanceof PNone) {
                PNone objectCast = (PNone) object;
                state_0 = state_0 | 0b1 /* add active none(PNone) */;
                this.state_0_ = state_0;
                return none(objectCast);
            }
            if ((!(PGuards.isPNone(object)))) {
                Object objectCast1 = object;
                LZMANodes.ToUINT32Option toUINT32Option = this.insert(LZMANodes.ToUINT32Option.create());
                Objects.requireNonNull(toUINT32Option, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.othersToUINT32Option = toUINT32Option;
                state_0 = state_0 | 0b10 /* add active doOthers(Object) */;
                this.state_0_ = state_0;
                return doOthers(objectCast1, toUINT32Option);
            }
            // Reached only when neither check accepted the value.
            throw new UnsupportedSpecializationException(this, null, object);
        }

        @NeverDefault
        public static ExpectUINT32Node create(Object defaultValue) {
            return new ExpectUINT32NodeGen(defaultValue);
        }

    }
}
