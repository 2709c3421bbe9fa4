package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.CodecsDecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins.DecodeNode;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory.CodecsDecodeNodeFactory;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory.DecodeNodeFactory;
import com.oracle.graal.python.builtins.modules.cext.PythonCextUnicodeBuiltins.PyTruffleUnicode_Decode;
import com.oracle.graal.python.builtins.modules.cext.PythonCextUnicodeBuiltins.PyTruffleUnicode_DecodeUTF16Stateful;
import com.oracle.graal.python.builtins.modules.cext.PythonCextUnicodeBuiltins.PyTruffleUnicode_DecodeUTF32Stateful;
import com.oracle.graal.python.builtins.modules.cext.PythonCextUnicodeBuiltins.PyTruffleUnicode_DecodeUTF8Stateful;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.GetByteArrayNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.GetByteArrayNodeGen;
import com.oracle.graal.python.builtins.objects.memoryview.PMemoryView;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextUnicodeBuiltins.class)
public final class PythonCextUnicodeBuiltinsFactory {

    @GeneratedBy(PyTruffleUnicode_DecodeUTF8Stateful.class)
    static final class PyTruffleUnicode_DecodeUTF8StatefulNodeGen extends PyTruffleUnicode_DecodeUTF8Stateful {

        /**
         * One updater over state_0_ is shared by this node and its inlined children. Each child
         * receives a sub-range of the same int instead of a field of its own.
         */
        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_DecodeUTF8Stateful_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Takes two bits (offset 1, length 2) of state_0_ for the inlined node's own
         * specialization state. Together with the raise node's bit at offset 3, these ranges must
         * not overlap bit 0 or each other, or one node's state would corrupt another's.
         */
        private static final GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(GetByteArrayNode.class, STATE_0_PyTruffleUnicode_DecodeUTF8Stateful_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));
        /**
         * The inlined raise node uses one state bit at offset 3 and stores its lazily created node
         * in raiseNode__field1_. It is shared across instances as a static descriptor, while the
         * actual state lives in each instance.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyTruffleUnicode_DecodeUTF8Stateful_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getByteArrayNode__field1_;
        @Child private CodecsDecodeNode decode_;
        @Child private PythonObjectFactory factory_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyTruffleUnicode_DecodeUTF8StatefulNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            // Bit 0 of state_0_ marks doUtf8Decode as active. Bits 1-2 belong to the inlined
            // GetByteArrayNode and bit 3 to the inlined raise node, so only bit 0 is tested here.
            // Any other set bit does not mean this path is ready.
            if ((state_0 & 0b1) != 0 /* is-active doUtf8Decode(Object, long, TruffleString, int, Node, GetByteArrayNode, CodecsDecodeNode, PythonObjectFactory, Lazy) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        CodecsDecodeNode decode__ = this.decode_;
                        if (decode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = (this);
                                return PyTruffleUnicode_DecodeUTF8Stateful.doUtf8Decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            // Reaching here means the node is uninitialized or the argument types changed.
            // Compiled code is discarded before rewriting the node, because state_0_ is
            // @CompilationFinal and compiled code treats it as constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * This is the slow path. It creates and inserts the cached children, marks the
         * specialization active, then runs it. There is only one specialization, so a second call
         * with the same types never comes here again. Other types always throw.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        // The node itself acts as the inlining target, so the inlined children
                        // read and write their state through this instance's fields.
                        inliningTarget__ = (this);
                        CodecsDecodeNode decode__ = (CodecsDecodeNode) super.insert((CodecsDecodeNodeFactory.create()));
                        // The cache is declared never-default, so a null from the factory is an
                        // error in the cache initializer, not a value to keep.
                        decode__ = Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted node's fields visible before the node is
                        // published in decode_, so another thread that reads a non-null decode_ on
                        // the fast path never sees a half-built child.
                        VarHandle.storeStoreFence();
                        this.decode_ = decode__;
                        PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                        factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // Bit 0 is set only after both decode_ and factory_ are stored, so the
                        // fast path can rely on them. It still null-checks them because a racing
                        // thread may see the bit before the field writes.
                        state_0 = state_0 | 0b1 /* add-active doUtf8Decode(Object, long, TruffleString, int, Node, GetByteArrayNode, CodecsDecodeNode, PythonObjectFactory, Lazy) */;
                        state_0_ = state_0;
                        return PyTruffleUnicode_DecodeUTF8Stateful.doUtf8Decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, factory__, INLINED_RAISE_NODE_);
                    }
                }
            }
            // Any argument combination other than (any, Long, TruffleString, Integer) is rejected.
            // Arg0 is passed through untyped, so it never causes this.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Never returns null. Each call builds a fresh, uninitialized node whose first execution
         * specializes it.
         */
        @NeverDefault
        public static PyTruffleUnicode_DecodeUTF8Stateful create() {
            return new PyTruffleUnicode_DecodeUTF8StatefulNodeGen();
        }

    }

    @GeneratedBy(PyTruffleUnicode_DecodeUTF16Stateful.class)
    static final class PyTruffleUnicode_DecodeUTF16StatefulNodeGen extends PyTruffleUnicode_DecodeUTF16Stateful {

        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_DecodeUTF16Stateful_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(GetByteArrayNode.class, STATE_0_PyTruffleUnicode_DecodeUTF16Stateful_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyTruffleUnicode_DecodeUTF16Stateful_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getByteArrayNode__field1_;
        @Child private CodecsDecodeNode decode_;
        @Child private PythonObjectFactory factory_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyTruffleUnicode_DecodeUTF16StatefulNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // The same bit layout as the UTF-8 node applies: bit 0 for the specialization, bits
            // 1-2 and 3 for the inlined children. The extra int argument (arg4) must also be an
            // Integer to take the fast path.
            if ((state_0 & 0b1) != 0 /* is-active decode(Object, long, TruffleString, int, int, Node, GetByteArrayNode, CodecsDecodeNode, PythonObjectFactory, Lazy) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            CodecsDecodeNode decode__ = this.decode_;
                            if (decode__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    Node inliningTarget__ = (this);
                                    return PyTruffleUnicode_DecodeUTF16Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, factory__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * The slow path mirrors the UTF-8 node but requires two Integer arguments. The decode_
         * node is published before factory_, and both are published before the state bit.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            inliningTarget__ = (this);
                            CodecsDecodeNode decode__ = (CodecsDecodeNode) super.insert((CodecsDecodeNodeFactory.create()));
                            decode__ = Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the construction of the inserted node before it is
                            // published for concurrent readers of decode_.
                            VarHandle.storeStoreFence();
                            this.decode_ = decode__;
                            PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                            factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.factory_ = factory__;
                            state_0 = state_0 | 0b1 /* add-active decode(Object, long, TruffleString, int, int, Node, GetByteArrayNode, CodecsDecodeNode, PythonObjectFactory, Lazy) */;
                            state_0_ = state_0;
                            return PyTruffleUnicode_DecodeUTF16Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            // Rejects anything other than (any, Long, TruffleString, Integer, Integer).
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static PyTruffleUnicode_DecodeUTF16Stateful create() {
            return new PyTruffleUnicode_DecodeUTF16StatefulNodeGen();
        }

    }

    @GeneratedBy(PyTruffleUnicode_DecodeUTF32Stateful.class)
    static final class PyTruffleUnicode_DecodeUTF32StatefulNodeGen extends PyTruffleUnicode_DecodeUTF32Stateful {

        private static final InlineSupport.StateField STATE_0_PyTruffleUnicode_DecodeUTF32Stateful_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetByteArrayNode INLINED_GET_BYTE_ARRAY_NODE_ = GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(GetByteArrayNode.class, STATE_0_PyTruffleUnicode_DecodeUTF32Stateful_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getByteArrayNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyTruffleUnicode_DecodeUTF32Stateful_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node getByteArrayNode__field1_;
        @Child private CodecsDecodeNode decode_;
        @Child private PythonObjectFactory factory_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyTruffleUnicode_DecodeUTF32StatefulNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            // Bit 0 guards the single decode specialization. The remaining bits of state_0_ belong
            // to the inlined children, as in the UTF-16 node.
            if ((state_0 & 0b1) != 0 /* is-active decode(Object, long, TruffleString, int, int, Node, GetByteArrayNode, CodecsDecodeNode, PythonObjectFactory, Lazy) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            CodecsDecodeNode decode__ = this.decode_;
                            if (decode__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    Node inliningTarget__ = (this);
                                    return PyTruffleUnicode_DecodeUTF32Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, factory__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * The slow path is identical in shape to the UTF-16 node: create the children, fence each
         * publication, set bit 0, then decode.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                if (arg2Value instanceof TruffleString) {
                    TruffleString arg2Value_ = (TruffleString) arg2Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        if (arg4Value instanceof Integer) {
                            int arg4Value_ = (int) arg4Value;
                            inliningTarget__ = (this);
                            CodecsDecodeNode decode__ = (CodecsDecodeNode) super.insert((CodecsDecodeNodeFactory.create()));
                            decode__ = Objects.requireNonNull(decode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence publishes the fully constructed decode node before other
                            // threads can observe it through decode_.
                            VarHandle.storeStoreFence();
                            this.decode_ = decode__;
                            PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                            factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.factory_ = factory__;
                            state_0 = state_0 | 0b1 /* add-active decode(Object, long, TruffleString, int, int, Node, GetByteArrayNode, CodecsDecodeNode, PythonObjectFactory, Lazy) */;
                            state_0_ = state_0;
                            return PyTruffleUnicode_DecodeUTF32Stateful.decode(arg0Value, arg1Value_, arg2Value_, arg3Value_, arg4Value_, inliningTarget__, INLINED_GET_BYTE_ARRAY_NODE_, decode__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            // Rejects anything other than (any, Long, TruffleString, Integer, Integer).
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static PyTruffleUnicode_DecodeUTF32Stateful create() {
            return new PyTruffleUnicode_DecodeUTF32StatefulNodeGen();
        }

    }

    @GeneratedBy(PyTruffleUnicode_Decode.class)
    static final class PyTruffleUnicode_DecodeNodeGen extends PyTruffleUnicode_Decode {

        /**
         * This node has no inlined children, so state_0_ only ever holds bit 0. That is why the
         * fast path can test state_0 != 0 instead of masking.
         */
        @CompilationFinal private int state_0_;
        @Child private DecodeNode decodeNode_;

        private PyTruffleUnicode_DecodeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // Unlike the stateful decoders, the first argument must be a PMemoryView. A different
            // object type falls through to specialization and throws.
            if (state_0 != 0 /* is-active doDecode(PMemoryView, TruffleString, TruffleString, DecodeNode) */ && arg0Value instanceof PMemoryView) {
                PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        DecodeNode decodeNode__ = this.decodeNode_;
                        if (decodeNode__ != null) {
                            return PyTruffleUnicode_Decode.doDecode(arg0Value_, arg1Value_, arg2Value_, decodeNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * The slow path creates the DecodeNode once and publishes it before setting bit 0, so the
         * fast path sees a non-null decodeNode_ whenever the bit is set. The null check remains
         * for racing readers.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PMemoryView) {
                PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        DecodeNode decodeNode__ = (DecodeNode) super.insert((DecodeNodeFactory.create()));
                        decodeNode__ = Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the construction of the DecodeNode before it is stored
                        // in decodeNode_.
                        VarHandle.storeStoreFence();
                        this.decodeNode_ = decodeNode__;
                        state_0 = state_0 | 0b1 /* add-active doDecode(PMemoryView, TruffleString, TruffleString, DecodeNode) */;
                        state_0_ = state_0;
                        return PyTruffleUnicode_Decode.doDecode(arg0Value_, arg1Value_, arg2Value_, decodeNode__);
                    }
                }
            }
            // Rejects anything other than (PMemoryView, TruffleString, TruffleString).
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PyTruffleUnicode_Decode create() {
            return new PyTruffleUnicode_DecodeNodeGen();
        }

    }
}
